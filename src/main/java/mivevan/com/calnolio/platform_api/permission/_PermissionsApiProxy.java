/*
 * Client-side implementation of PermissionsApi. addAppPermission sends a one-shot call whose
 * arguments are written in parameter order. getPermissionsForApp registers an observable list of
 * Permission values for a single app id. The two constructors mirror those of the other proxies:
 * one targets an actor directly, the other derives its target from a parent proxy and an infix.
 */
package mivevan.com.calnolio.platform_api.permission;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.async.observe.ObservePromise;
import com.calnolio.actor.underthehood.AbstractApiProxy;
import com.calnolio.actor.underthehood.ObserveCallParameters;
import com.calnolio.api.permission.PermissionType;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.platform_api.permission.Permission;
import com.calnolio.platform_api.permission.PermissionsApi;

@GeneratedBySuperJava
public final class _PermissionsApiProxy extends AbstractApiProxy implements PermissionsApi {

    @Override
    public Promise<Void> addAppPermission(long appId, String permName, String permDisplayName, PermissionType permType) {
        // Writes the two ids and names as primitives and the permission type as a beamable. The
        // reader argument is null because the result type is Void and there is no payload to
        // decode.
        return call("1", writer -> {
            writer.writeLong(appId);
            writer.writeString(permName);
            writer.writeString(permDisplayName);
            writer.writeBeamable(permType);
        }, null);
    }

    @Override
    public ObservePromise<RList<Permission>> getPermissionsForApp(long appId) {
        // Unlike installedApps in the details proxy, the observe parameters carry an argument: the
        // app id is written into them.
        return registerObservableList(
                new ObserveCallParameters(targetAddress, createOperationId("2"), writer -> writer.writeLong(appId)),
                reader -> reader.readBeamable(Permission.class));
    }

    public _PermissionsApiProxy(ActorAddress targetAddress, String firmwareVersion) {
        super(targetAddress, firmwareVersion);
    }

    public _PermissionsApiProxy(AbstractApiProxy parentProxy, String infix) {
        super(parentProxy, infix);
    }

}
