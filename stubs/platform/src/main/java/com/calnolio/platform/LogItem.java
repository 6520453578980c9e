/*
 * Stand-in for the platform's server side: the ProcessLoggerActor's ProcessLogItem, a beamable value. A
 * LOG_ENTRY item carries its ProcessLogLevel as additional data; the others have none.
 */
package com.calnolio.platform;

import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.platform_api.processlogger.EntryType;
import com.calnolio.platform_api.processlogger.ProcessLogItem;

import java.io.IOException;

public final class LogItem extends FacelessBeamableValue implements ProcessLogItem {

    public static final BeamInfo<LogItem> BEAM_INFO = BeamInfo.of(LogItem.class, 6, 1);

    private final EntryType type;

    private final String textValue;

    private final ProcessLogLevel level;

    LogItem(EntryType type, String textValue, ProcessLogLevel level) {
        this.type = type;
        this.textValue = textValue;
        this.level = level;
        BEAM_INFO.validate(this);
    }

    @Override
    public EntryType type() {
        return type;
    }

    @Override
    public String textValue() {
        return textValue;
    }

    @Override
    public boolean hasAdditionalData(Class<?> dataTypeCode) {
        return dataTypeCode.isInstance(level);
    }

    @Override
    public <T> T getAdditionalData(Class<T> dataTypeCode) {
        return hasAdditionalData(dataTypeCode) ? dataTypeCode.cast(level) : ProcessLogItem.super.getAdditionalData(dataTypeCode);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    LogItem(BeamableObjectReader reader) throws IOException {
        super(reader);
        ValueReader values = reader.position("type");
        type = values.readBeamable(EntryType.class);
        textValue = values.readString();
        level = values.readBeamable(ProcessLogLevel.class);
        reader.validate(this, BEAM_INFO);
    }

    static void write(LogItem item, ValueWriter writer) throws IOException {
        writer.writeBeamable(item.type).writeString(item.textValue).writeBeamable(item.level);
    }
}
