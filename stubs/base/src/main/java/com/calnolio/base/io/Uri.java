/* Stand-in for the framework (com.calnolio.base): a URI, read through java.net.URI. */
package com.calnolio.base.io;

import java.net.URI;

public record Uri(String uri) {

    public String path() {
        return URI.create(uri).getPath();
    }
}
