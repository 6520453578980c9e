/*
 * Serializable incident category that adds a non-null typeName to Beamable and carries an
 * interface-level BEAM_INFO; CoreIncidents implements it.
 */
package com.calnolio.platform_api.incident;

import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public interface IncidentType extends Beamable {
    BeamInfo<IncidentType> BEAM_INFO = BeamInfo.ofInterface(IncidentType.class);

    @NotNull
    String typeName();

}
