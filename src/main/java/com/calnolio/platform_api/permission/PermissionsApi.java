/*
 * Actor API for app permissions: command 1 adds a permission to an app and resolves with no value,
 * and observe 2 delivers the app's list of Permission values as an ObservePromise.
 */
package com.calnolio.platform_api.permission;

import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.annotation.Observe;
import com.calnolio.actor.api.Api;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.async.observe.ObservePromise;
import com.calnolio.api.permission.PermissionType;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.superjava.EnhancedBySuperJava;

@EnhancedBySuperJava
public interface PermissionsApi extends Api {

    @Command(1)
    Promise<Void> addAppPermission(long appId, String name, String displayName, PermissionType accessRestriction);

    @Observe(2)
    ObservePromise<RList<Permission>> getPermissionsForApp(long appId);
}
