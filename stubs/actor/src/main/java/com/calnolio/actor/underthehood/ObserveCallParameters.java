/* Stand-in for the framework (com.calnolio.actor): an observed call's target, operation id and arguments. */
package com.calnolio.actor.underthehood;

import com.calnolio.actor.ActorAddress;

public record ObserveCallParameters(ActorAddress targetAddress, String operationId, ArgumentWriter arguments) {
}
