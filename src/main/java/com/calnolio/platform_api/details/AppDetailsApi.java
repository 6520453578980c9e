/*
 * Declares the asynchronous actor API for inspecting installed apps: an observable list of them,
 * lookup of one app, its incidents and running actors, and a check for a newer major version.
 * Every result arrives as a promise, and each method has its own number from 1 to 5.
 */
package com.calnolio.platform_api.details;

import com.calnolio.actor.annotation.Observe;
import com.calnolio.actor.annotation.Query;
import com.calnolio.actor.api.Api;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.async.observe.ObservePromise;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.platform_api.InstalledYouniversalApp;
import com.calnolio.platform_api.incident.Incident;

@EnhancedBySuperJava
public interface AppDetailsApi extends Api {

    @Observe(1)
    ObservePromise<RList<InstalledYouniversalApp>> installedApps();

    @Query(2)
    Promise<InstalledYouniversalApp> getInstalledApp(long appId);

    @Query(3)
    Promise<IList<Incident>> getIncidents(long appObjectId);

    @Query(4)
    Promise<RList<RunningActor>> getRunningActors(long appObjectId);

    @Query(5)
    Promise<Boolean> isNewMajorVersionAvailable(long objectIdOfYouniversalApp);
}
