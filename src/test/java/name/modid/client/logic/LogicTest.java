/*
 * Checks the pure helpers. SnapHelper.normalizeYaw wraps any angle into -180 up to but not
 * including 180; snapYaw floors and snapCeil ceils to steps of 1.40625 degrees, and an angle
 * already on a step, such as 45 or -90, stays put. LineGenerator.generateLineBetween gives one
 * block per unit of the longer horizontal axis, both ends included, at the given y.
 */
package name.modid.client.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class LogicTest {

    @Test
    void yawWrapsAndSnapsToTheStepsAtOrAroundIt() {
        assertEquals(10.0, SnapHelper.normalizeYaw(370));
        assertEquals(-5.0, SnapHelper.normalizeYaw(-725));
        assertEquals(-180.0, SnapHelper.normalizeYaw(180));

        assertEquals(45f, SnapHelper.snapYaw(45));
        assertEquals(45f, SnapHelper.snapCeil(45));
        assertEquals(-90f, SnapHelper.snapYaw(-90));
        assertEquals(-90f, SnapHelper.snapCeil(-90));

        assertEquals(22.5f, SnapHelper.snapYaw(23.2));
        assertEquals(23.90625f, SnapHelper.snapCeil(23.2));
        // Negative yaws floor away from zero: -23.2 is -16.5 steps, floored to -17.
        assertEquals(-23.90625f, SnapHelper.snapYaw(-23.2));
        assertEquals(-22.5f, SnapHelper.snapCeil(-23.2));

        // 179.5 is 127.6 steps, ceiled to 128 = 180, which wraps to -180.
        assertEquals(-180f, SnapHelper.snapCeil(179.5));
    }

    @Test
    void lineHoldsBothEndsAndOneBlockPerStepOfTheLongerAxis() {
        List<class_2338> steep = LineGenerator.generateLineBetween(0, 0, 2, 5, 64);
        assertEquals(6, steep.size());
        assertEquals(new class_2338(0, 64, 0), steep.get(0));
        assertEquals(new class_2338(2, 64, 5), steep.get(5));
        for (int i = 1; i < steep.size(); i++) {
            assertEquals(i, steep.get(i).method_10260());
            int stepX = steep.get(i).method_10263() - steep.get(i - 1).method_10263();
            assertTrue(stepX == 0 || stepX == 1);
        }

        List<class_2338> shallow = LineGenerator.generateLineBetween(0, 0, -7, -2, 70);
        assertEquals(8, shallow.size());
        assertEquals(new class_2338(-7, 70, -2), shallow.get(7));
        for (int i = 0; i < shallow.size(); i++) {
            assertEquals(-i, shallow.get(i).method_10263());
        }

        assertEquals(List.of(new class_2338(3, 5, 3)), LineGenerator.generateLineBetween(3, 3, 3, 3, 5));
    }
}
