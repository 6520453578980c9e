/* Stand-in for the framework (com.calnolio.app_base): the agent of AppVersion. */
package com.calnolio.app_base.context_provider;

import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.scotty.underthehood.ValueReader;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{AppVersion.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        return ScottysAgent.register(AppVersion.BEAM_INFO, "AppVersion")
                .field(0, "major", Types.LONG)
                .field(0, "minor", Types.LONG)
                .field(0, "patch", Types.LONG)
                .read(reader -> {
                    ValueReader values = reader.position("major");
                    return new AppVersion((int) values.readLong(), (int) values.readLong(), (int) values.readLong());
                })
                .write((value, writer) -> {
                    AppVersion version = (AppVersion) value;
                    writer.writeLong(version.major()).writeLong(version.minor()).writeLong(version.patch());
                });
    }
}
