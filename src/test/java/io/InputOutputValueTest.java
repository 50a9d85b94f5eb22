/*
 * Checks InputOutputValue's listener rules and its two ways of copying. Each test records listener
 * calls in told through the listener helper, so an expected list gives which listeners fired and
 * in what order. filled builds a source with every value set and reuses payload, so copies can be
 * checked by identity.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class InputOutputValueTest {

        /**
         * JUnit creates a new instance for each test method, so this list starts empty in every
         * test.
         */
        private final List<String> told = new ArrayList<String>();

        private final Object payload = new Object();

        private InputOutputEventUpdate listener(String name) {
                return () -> told.add(name);
        }

        private InputOutputValue filled() {
                InputOutputValue value = new InputOutputValue();
                value.getBooleanValue().set(true);
                value.setDoubleValue(2.5);
                value.getLongValue().set(42);
                value.setObjectValue(payload);
                value.setStringValue("on");
                value.setType(InputOutputType.PWM);
                return value;
        }

        @Test
        public void outputListenerIsTheLatestSetAndMayBeAbsent() {
                // With no output listener set, an update must not throw.
                new InputOutputValue().UpdateOutputLetoCrono();

                InputOutputValue out = new InputOutputValue();
                out.AddOutputEventUpdate(listener("first"));
                out.UpdateOutputLetoCrono();
                // A second output listener replaces the first: first appears once, from the
                // earlier update, so the second update reaches only second.
                out.AddOutputEventUpdate(listener("second"));
                out.UpdateOutputLetoCrono();
                assertEquals(Arrays.asList("first", "second"), told);
        }

        @Test
        public void inputListenersAreAllToldInOrder() {
                InputOutputValue in = new InputOutputValue();
                InputOutputEventUpdate a = listener("a");
                in.AddInputEvetUpdate(a);
                in.AddInputEvetUpdate(listener("b"));
                // The same listener registered twice keeps both entries, so one update gives a, b,
                // a.
                in.AddInputEvetUpdate(a);
                in.UpdateInputLetoCrono();
                assertEquals(Arrays.asList("a", "b", "a"), told);
        }

        @Test
        public void loadCopiesValuesIntoTheExistingHolders() {
                InputOutputValue to = new InputOutputValue();
                // The holders are taken before loading and read afterwards, so loading must write
                // into these same objects rather than replace them.
                AtomicLong longHolder = to.getLongValue();
                AtomicBoolean booleanHolder = to.getBooleanValue();
                to.loadValueFromAnotherInputOutputValue(filled());

                assertTrue(booleanHolder.get());
                assertEquals(2.5, to.getDoubleValue(), 0);
                assertEquals(42, longHolder.get());
                assertSame(payload, to.getObjectValue());
                assertEquals("on", to.getStringValue());
                assertEquals(InputOutputType.PWM, to.getType());
        }

        @Test
        public void cloneHasNewHoldersTheSameObjectAndNoListeners() throws Exception {
                InputOutputValue original = filled();
                original.AddOutputEventUpdate(listener("out"));
                original.AddInputEvetUpdate(listener("in"));

                InputOutputValue copy = (InputOutputValue) original.clone();
                assertEquals(2.5, copy.getDoubleValue(), 0);
                assertEquals("on", copy.getStringValue());
                assertEquals(InputOutputType.PWM, copy.getType());
                assertSame(payload, copy.getObjectValue());
                // Changing the copy leaves the original's 42 and true, so the clone has its own
                // holders while payload stays shared.
                copy.getLongValue().set(43);
                copy.getBooleanValue().set(false);
                assertEquals(42, original.getLongValue().get());
                assertTrue(original.getBooleanValue().get());
                assertEquals(43, copy.getLongValue().get());
                assertFalse(copy.getBooleanValue().get());

                // Both listeners were on the original; the empty told list shows the clone carries
                // neither.
                copy.UpdateOutputLetoCrono();
                copy.UpdateInputLetoCrono();
                assertTrue(told.isEmpty());
        }
}
