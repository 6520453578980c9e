/*
 * Static helpers that build an app's actor address prefix, its permission names and its worker
 * namespace by joining identifiers with slashes.
 */
package com.calnolio.platform_api;

import com.calnolio.actor.ActorAddress;
import com.calnolio.app_base.AppContext;
import com.calnolio.base.io.Uri;
import com.calnolio.base.superjava.EnhancedBySuperJava;

@EnhancedBySuperJava
public final class PlatformUtils {

    private PlatformUtils() {
    }

    /**
     * Turns each non-empty path segment into a nested child address, then appends the app oid. For
     * example, path "/apps/x/" with oid 42 under actor A yields A, then apps, then x, then 42. The
     * empty pieces from a leading slash or doubled slashes are skipped.
     */
    public static ActorAddress computeActorAddressPrefixForApp(ActorAddress appActor, Uri youniversalAppPath, long youniversalAppOid) {
        ActorAddress prefix = appActor;
        for (String part : youniversalAppPath.path().split("/")) {
            if (!part.isEmpty()) {
                prefix = prefix.actorAddressOf(part);
            }
        }
        return prefix.actorAddressOf(Long.toString(youniversalAppOid));
    }

    public static String createPermissionName(long appOid, String localPermissionName) {
        // For example, app oid 12 with the name "read" gives "12/read".
        return appOid + "/" + localPermissionName;
    }

    public static String getWorkerNamespace(AppContext appContext) {
        return  appContext.getModelKey() + "/" + appContext.getYouniversalAppOid();
    }

}
