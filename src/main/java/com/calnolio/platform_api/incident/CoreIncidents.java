/*
 * Fixed set of three built-in incident types, each reporting its English display name as its type
 * name. The enum is serializable under namespace 779 and type 6174, the id registered in the
 * incident package's _ScottysAgent.
 */
package com.calnolio.platform_api.incident;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.BeamableEnum;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.document.locale.UIText;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public enum CoreIncidents implements IncidentType, BeamableEnum {

    PERMISSION("Permission"),
    OBJECTBASE("Objectbase"),
    DYNAMIC("Dynamic actor");

    public static final BeamInfo<CoreIncidents> BEAM_INFO = BeamInfo.ofEnum(CoreIncidents.class, 779, 6174);

    private final String displayName;

    /**
     * The name is tagged as English UI text, and typeName returns it unchanged; for example,
     * DYNAMIC gives "Dynamic actor".
     */
    CoreIncidents(@UIText(UIText.Language.EN) String displayName) {
        this.displayName = displayName;
    }

    @NotNull
    @Override
    public String typeName() {
        return displayName;
    }


// <editor-fold desc="Generated Code (provided by SuperJava)">

    @Override
    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

// </editor-fold>

}
