/*
 * Holds the installed app that Incident.undo receives through this context. The field is set once
 * in the constructor and never changes.
 */
package com.calnolio.platform_api.incident;

import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.platform_api.InstalledYouniversalApp;

@EnhancedBySuperJava
public final class UninstallContext {

    private final InstalledYouniversalApp incidentOwner;

    public UninstallContext(InstalledYouniversalApp incidentOwner) {
        this.incidentOwner = incidentOwner;
    }

    /**
     * returns the app that caused the incident.
     */
    public InstalledYouniversalApp getIncidentOwner() {
        return incidentOwner;
    }
}
