/*
 * Supplies the serialization definition of Permission under the single beam id this agent manages.
 */
package com.calnolio.platform_api.permission;

import com.calnolio.api.permission.PermissionType;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{3345779529738L};
    }

    /**
     * Answers only for group 779, id 6154, which matches Permission.BEAM_INFO. It registers
     * FacelessBeamableValue as the superclass and the fields value, displayName and permissionType
     * in the order Permission's reader constructor and $write use. Other ids return null.
     */
    @Override
    public BeamableDef<?> load(long beamId) {
        int[] groupAndId = ScottysAgent.splitBeamId(beamId);
        switch (groupAndId[0]) {
            case 779:
                switch (groupAndId[1]) {
                    case 6154:
                        return ScottysAgent.register(Permission.BEAM_INFO, "Permission").superClass(FacelessBeamableValue.BEAM_INFO.beamId()).field(0, "value", Types.STRING).field(0, "displayName", Types.STRING).field(0, "permissionType", PermissionType.BEAM_INFO.type).read(Permission::new).write((beamable, writer) -> Permission.$write((Permission) beamable, writer));
                }
        }
        return null;
    }
}
