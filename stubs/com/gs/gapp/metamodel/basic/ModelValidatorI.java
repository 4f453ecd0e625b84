// Stand-in for the basic metamodel: the message types that converters report with.
package com.gs.gapp.metamodel.basic;

import java.text.MessageFormat;

public interface ModelValidatorI {

	enum MessageStatus { ERROR, WARNING }

	record Message(MessageStatus status, ModelElementI modelElement, String message) {

		public String getMessage() {
			return message;
		}
	}

	class MessageBuilder {

		private final MessageStatus status;
		private final String pattern;
		private ModelElementI modelElement;
		private Object[] parameters = {};

		public MessageBuilder(MessageStatus status, String pattern) {
			this.status = status;
			this.pattern = pattern;
		}

		public MessageBuilder modelElement(ModelElementI modelElement) {
			this.modelElement = modelElement;
			return this;
		}

		public MessageBuilder parameters(Object... parameters) {
			this.parameters = parameters;
			return this;
		}

		public Message build() {
			return new Message(status, modelElement, MessageFormat.format(pattern, parameters));
		}
	}
}
