/*
 * Checks that lookup(Location) reaches the JField or JMethod overload by the runtime type of its
 * argument, not its declared Location type, and gives null for a null location.
 */
package com.vellara.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vellara.model.finding.JField;
import com.vellara.model.finding.JMethod;
import com.vellara.model.finding.Location;

import org.junit.Test;

/**
 * Tests that a location reaches the overload for its kind.
 *
 */
public class LineNumberResolverTest {

	@Test
	public void lookupDispatchesOnTheKindOfLocation() {
		// The fixed results 10 and 20 show which overload ran.
		LineNumberResolver resolver = new LineNumberResolver() {
			@Override
			public Integer lookup(JField field) {
				return 10;
			}

			@Override
			public Integer lookup(JMethod method) {
				return 20;
			}
		};
		Location field = new JField("a.B", "count");
		Location method = new JMethod("a.B", "run");
		assertEquals(Integer.valueOf(10), resolver.lookup(field));
		assertEquals(Integer.valueOf(20), resolver.lookup(method));
		// The cast selects the Location overload; a bare null would be ambiguous between the
		// JField and JMethod overloads.
		assertNull(resolver.lookup((Location) null));
	}
}
