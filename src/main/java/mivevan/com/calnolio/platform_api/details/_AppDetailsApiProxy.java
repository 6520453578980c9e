/*
 * Client-side implementation of AppDetailsApi that turns each method into a call numbered by a
 * string id: a writer lambda serializes the arguments and a reader lambda decodes the reply.
 * installedApps works differently: it registers an observable list whose elements are decoded one
 * at a time as InstalledYouniversalApp. A proxy is built either for an actor address directly or
 * from a parent proxy plus an infix.
 */
package mivevan.com.calnolio.platform_api.details;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.async.observe.ObservePromise;
import com.calnolio.actor.underthehood.AbstractApiProxy;
import com.calnolio.actor.underthehood.ObserveCallParameters;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.platform_api.InstalledYouniversalApp;
import com.calnolio.platform_api.details.AppDetailsApi;
import com.calnolio.platform_api.details.RunningActor;
import com.calnolio.platform_api.incident.Incident;

@GeneratedBySuperJava
public final class _AppDetailsApiProxy extends AbstractApiProxy implements AppDetailsApi {

    @Override
    public ObservePromise<RList<InstalledYouniversalApp>> installedApps() {
        // Sends no arguments, yet ObserveCallParameters still takes a writer, so an empty lambda
        // is passed. The reader decodes single list elements, not the whole list.
        return registerObservableList(
                new ObserveCallParameters(targetAddress, createOperationId("1"), writer -> {
                }),
                reader -> reader.readBeamable(InstalledYouniversalApp.class));
    }

    @Override
    public Promise<InstalledYouniversalApp> getInstalledApp(long objectId) {
        return call("2", writer -> writer.writeLong(objectId), reader -> reader.readBeamable(InstalledYouniversalApp.class));
    }

    @Override
    public Promise<IList<Incident>> getIncidents(long appId) {
        // Collections are decoded with a nested reader: the outer call reads the IList and the
        // inner lambda reads each Incident. getRunningActors does the same with RList and
        // RunningActor.
        return call("3", writer -> writer.writeLong(appId), reader -> reader.readBeamable(IList.class, reader1 -> reader1.readBeamable(Incident.class)));
    }

    @Override
    public Promise<RList<RunningActor>> getRunningActors(long appId) {
        return call("4", writer -> writer.writeLong(appId), reader -> reader.readBeamable(RList.class, reader1 -> reader1.readBeamable(RunningActor.class)));
    }

    @Override
    public Promise<Boolean> isNewMajorVersionAvailable(long appId) {
        return call("5", writer -> writer.writeLong(appId), reader -> reader.readBoolean());
    }

    public _AppDetailsApiProxy(ActorAddress targetAddress, String firmwareVersion) {
        super(targetAddress, firmwareVersion);
    }

    public _AppDetailsApiProxy(AbstractApiProxy parentProxy, String infix) {
        super(parentProxy, infix);
    }

}
