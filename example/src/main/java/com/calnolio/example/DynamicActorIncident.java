/*
 * Records, as an incident of an app, that a dynamic actor with the given id was started, and
 * travels as a beamable value whose only field is that id. The reader constructor and the static
 * $write form the pair that _ScottysAgent registers, so they must read and write the same field in
 * the same way. undo prints a line naming the actor and the owning app, then returns a promise
 * that is already complete. Equality rests on the id alone, so the tests can remove an incident by
 * passing a fresh instance with the same id.
 */
package com.calnolio.example;

import com.calnolio.actor.async.Promise;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.platform_api.incident.CoreIncidents;
import com.calnolio.platform_api.incident.Incident;
import com.calnolio.platform_api.incident.IncidentType;
import com.calnolio.platform_api.incident.UninstallContext;

import java.io.IOException;
import java.util.Objects;

/**
 * The incident that the example reports when it starts a dynamic actor; undoing it says what it undoes.
 */
public final class DynamicActorIncident extends FacelessBeamableValue implements Incident {

    public static final BeamInfo<DynamicActorIncident> BEAM_INFO = BeamInfo.of(DynamicActorIncident.class, 7, 1);

    private final String dynamicActorId;

    public DynamicActorIncident(String dynamicActorId) {
        this.dynamicActorId = dynamicActorId;
        // Runs only after dynamicActorId is assigned, so the instance is validated in its final
        // state.
        BEAM_INFO.validate(this);
    }

    @Override
    public IncidentType getType() {
        return CoreIncidents.DYNAMIC;
    }

    @Override
    public Promise<Void> undo(UninstallContext uninstallContext) {
        // AppsActorTest looks for the text "dynamic actor indexer of Notes" in this output, so
        // changing the wording breaks that test.
        System.out.println("   undo: dynamic actor " + dynamicActorId + " of "
                + uninstallContext.getIncidentOwner().appDescriptor().appName() + " is gone");
        // The promise is completed before it is returned, so undo has no pending work and anything
        // that joins it continues at once.
        Promise<Void> undone = new Promise<>();
        undone.complete(null);
        return undone;
    }

    @Override
    public String getDescription(String activeLocale) {
        // Gives the type's name, a space, then the id; the example prints this for every incident
        // still listed.
        return getType().typeName() + " " + dynamicActorId;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    DynamicActorIncident(BeamableObjectReader reader) throws IOException {
        super(reader);
        // Reads the field under the name "dynamicActorId", which must match field 0 as
        // _ScottysAgent declares it.
        dynamicActorId = reader.position("dynamicActorId").readString();
        reader.validate(this, BEAM_INFO);
    }

    static void $write(DynamicActorIncident incident, ValueWriter writer) throws IOException {
        // Writes only the id, which is the one value the reader constructor reads back.
        writer.writeString(incident.dynamicActorId);
    }

    @Override
    public boolean equals(Object o) {
        // The pattern-matching instanceof is false for null and for any other class, so only
        // another DynamicActorIncident with an equal id matches; hashCode uses the same single
        // field to stay consistent.
        return o instanceof DynamicActorIncident that && dynamicActorId.equals(that.dynamicActorId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dynamicActorId);
    }
}
