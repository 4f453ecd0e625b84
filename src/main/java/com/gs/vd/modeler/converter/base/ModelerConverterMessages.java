/*
 * Lists the message kinds that the modeler converters report, each pairing an ERROR or WARNING
 * status with a pattern whose {0}, {1}, {2} placeholders are filled by position.
 */
package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.basic.ModelValidatorI.MessageBuilder;
import com.gs.gapp.metamodel.basic.ModelValidatorI.MessageStatus;

/**
 * The messages the modeler converters report, each with its status and pattern.
 */
public enum ModelerConverterMessages {

	ERROR_UNKNOWN_LINK(MessageStatus.ERROR, "Unknown link {0} in converter {1}"),
	ERROR_UNKNOWN_OPTION(MessageStatus.ERROR, "Unknown option {0} in converter {1}"),
	ERROR_UNKNOWN_OPTION_TYPE(MessageStatus.ERROR, "Unknown value {0} of option {1} in converter {2}"),
	WARNING_UNKNOWN_PRIMITIVE(MessageStatus.WARNING, "Unknown primitive type {0}, a primitive type of that name is created"),
	WARNING_COULD_NOT_SET_PARENT(MessageStatus.WARNING, "Could not set parent {0} of element {1}, as it is no complex type");

	private final MessageStatus status;
	private final String pattern;

	ModelerConverterMessages(MessageStatus status, String pattern) {
		this.status = status;
		this.pattern = pattern;
	}

	/**
	 * Returns a fresh builder on each call, so parameters set by one caller never leak to another.
	 * With the parameter "Money", WARNING_UNKNOWN_PRIMITIVE reads "Unknown primitive type Money, a
	 * primitive type of that name is created".
	 */
	public MessageBuilder getMessageBuilder() {
		return new MessageBuilder(status, pattern);
	}
}
