/* Stand-in for the framework (com.calnolio.app_shared_common): the access that a permission restricts. */
package com.calnolio.api.permission;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.BeamableEnum;

public enum PermissionType implements BeamableEnum {
    READ, WRITE;

    public static final BeamInfo<PermissionType> BEAM_INFO = BeamInfo.ofEnum(PermissionType.class, 5, 2);

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
