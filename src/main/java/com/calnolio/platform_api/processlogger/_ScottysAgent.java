/*
 * Resolves beam ids for this package: getManagedBeamIds lists the single managed id, and load
 * splits an id into group and item, registering EntryType's BEAM_INFO only for 779 and 6216.
 */
package com.calnolio.platform_api.processlogger;

import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@SuppressWarnings("ArrayEquality") // generated code
@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

	@Override
	public long[] getManagedBeamIds() {
		return new long[] {
			3345779529800L	// $_SCOTTY.779.6216
		};
	}

	@SuppressWarnings("MagicNumber") // generated code
	@Override
	public BeamableDef<?> load(long beamId) {
		int[] id = ScottysAgent.splitBeamId(beamId);
		int groupId = id[0];
		int itemId = id[1];

		// switch groupId first, then itemId
		switch (groupId) {
			case 779: {
				switch (itemId) {
					case 6216: return ScottysAgent.register(EntryType.BEAM_INFO, "EntryType");
				}
				break;
			}
		}
		// Any other group, or any other item within group 779, falls through to here and yields
		// null.
		return null;
	}
}
