/* Stand-in for the framework (com.calnolio.app_descriptor): the agent of AppDescriptor. */
package com.calnolio.app_descriptor;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.scotty.underthehood.ValueReader;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{AppDescriptor.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        return ScottysAgent.register(AppDescriptor.BEAM_INFO, "AppDescriptor")
                .field(0, "appName", Types.STRING)
                .field(0, "version", AppVersion.BEAM_INFO.type)
                .read(reader -> {
                    ValueReader values = reader.position("appName");
                    return new AppDescriptor(values.readString(), values.readBeamable(AppVersion.class));
                })
                .write((value, writer) -> {
                    AppDescriptor descriptor = (AppDescriptor) value;
                    writer.writeString(descriptor.appName()).writeBeamable(descriptor.version());
                });
    }
}
