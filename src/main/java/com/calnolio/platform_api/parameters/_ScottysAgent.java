/*
 * Supplies the serialization definition of InstallationConfiguration under the single beam id this
 * agent manages.
 */
package com.calnolio.platform_api.parameters;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.PersistentBeamableObject;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Type;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{3345779529897L};
    }

    /**
     * Splits the beam id into a group and an id and answers only for group 779, id 6313, the pair
     * in InstallationConfiguration.BEAM_INFO. The definition names PersistentBeamableObject as the
     * superclass, lists the four fields in the order the reader constructor and $write use, and
     * connects both of them. Any other id falls through to null.
     */
    @Override
    public BeamableDef<?> load(long beamId) {
        int[] groupAndId = ScottysAgent.splitBeamId(beamId);
        switch (groupAndId[0]) {
            case 779:
                switch (groupAndId[1]) {
                    case 6313:
                        return ScottysAgent.register(InstallationConfiguration.BEAM_INFO, "InstallationConfiguration").superClass(PersistentBeamableObject.BEAM_INFO.beamId()).field(0, "appDescriptor", AppDescriptor.BEAM_INFO.type).field(0, "appRootObjectId", Types.LONG).field(0, "installationParameters", Types.generified(WMap.BEAM_INFO.type, new Type[]{Types.STRING, Types.ofInterface("Beamable")})).field(0, "targetVersion", AppVersion.BEAM_INFO.type).read(InstallationConfiguration::new).write((beamable, writer) -> InstallationConfiguration.$write((InstallationConfiguration) beamable, writer));
                }
        }
        return null;
    }
}
