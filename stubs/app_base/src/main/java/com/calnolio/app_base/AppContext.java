/* Stand-in for the framework (com.calnolio.app_base): the context an app runs in, its model key and app oid. */
package com.calnolio.app_base;

public record AppContext(String modelKey, long youniversalAppOid) {

    public String getModelKey() {
        return modelKey;
    }

    public long getYouniversalAppOid() {
        return youniversalAppOid;
    }
}
