/*
 * Tests PlatformUtils's helpers. For the address prefix, the path "/a//b/" yields segments a and b
 * with the empty ones dropped, followed by the oid as text; an empty path yields only the oid. The
 * permission name and the worker namespace both join their two parts with a slash, as in "42/read"
 * and "model/42".
 */
package com.calnolio.platform_api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calnolio.actor.ActorAddress;
import com.calnolio.app_base.AppContext;
import com.calnolio.base.io.Uri;

import org.junit.jupiter.api.Test;

class PlatformUtilsTest {

    private static final ActorAddress APP_ACTOR = ActorAddress.of("world", "apps");

    @Test
    void actorAddressPrefixHasEachNonEmptyPathSegmentThenTheOid() {
        assertEquals(ActorAddress.of("world", "apps", "a", "b", "42"),
                PlatformUtils.computeActorAddressPrefixForApp(APP_ACTOR, new Uri("/a//b/"), 42));
        assertEquals(ActorAddress.of("world", "apps", "42"),
                PlatformUtils.computeActorAddressPrefixForApp(APP_ACTOR, new Uri(""), 42));
    }

    @Test
    void permissionNameAndWorkerNamespaceJoinTheirPartsWithASlash() {
        assertEquals("42/read", PlatformUtils.createPermissionName(42, "read"));
        assertEquals("model/42", PlatformUtils.getWorkerNamespace(new AppContext("model", 42)));
    }
}
