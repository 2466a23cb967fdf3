/*
 * Drives the mod end to end by feeding typed lines into Main.run and checking the captured
 * printout, the player's yaw, the world's blocks, GhostBlockManager's list and the two JSON files
 * under target/test-run/config. Every test starts with both files deleted, so the settings and
 * saved ghosts begin at their defaults. A file written by one run inside a test is read by the
 * next run, and the quit and key tests rely on that. The world, by contrast, is new on every run,
 * so a block placed in one run reads as air after the next. Every snapped yaw asserted here is a
 * whole multiple of 1.40625 degrees.
 */
package name.modid;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;

import name.modid.client.render.GhostBlockManager;

import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job through the console start, as a player types it. */
class ConsoleTest {
    /**
     * Directory handed to every run; only the two files below are removed between tests, nothing
     * else in it.
     */
    static final File RUN = new File("target/test-run");
    static final File CONFIG = new File(RUN, "config/Ice_Boat_Path_Generator_config.json");
    static final File GHOSTS = new File(RUN, "config/Ice_Boat_Path_Generator_Saved_ghost_blocks.json");

    @BeforeEach
    void freshRunDirectory() {
        // delete just returns false when the file is absent, so the first test, with no files yet,
        // still starts cleanly.
        CONFIG.delete();
        GHOSTS.delete();
    }

    static String run(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // An autoflushing UTF-8 stream over a byte buffer replaces Main.out, so all the run
        // prints, the degree sign included, decodes back with the same charset.
        Main.out = new PrintStream(bytes, true, UTF_8);
        // Each argument becomes one input line; BufferedReader also returns the last line, which
        // has no newline.
        Main.run(RUN, new BufferedReader(new StringReader(String.join("\n", lines))));
        return bytes.toString(UTF_8);
    }

    static String block(int x, int y, int z) {
        // Looks up the block id at a position in the client's world as the last run left it;
        // positions nothing was placed on read as minecraft:air here.
        return class_310.method_1551().field_1687.method_8320(new class_2338(x, y, z)).block().id().toString();
    }

    @Test
    void ghostLineRunsFromThePlayerAlongTheSnappedYaw() throws Exception {
        // Worked: 37 / 1.40625 = 26.3, floored to 26 steps = 36.5625, and the player is turned to
        // it; 10 blocks along that yaw ends at -6 64 8, so 8 steps along z plus the start give 9
        // blocks. /ghostLine 0 is refused by the argument's minimum of 1 and leaves those 9 in
        // place.
        String out = run("look 37", "/ghostLine 10", "render", "/ghostLine 0");
        assertTrue(out.contains("Generated ghost line with length of: 10\n The snapped angle is 36.562500°"));
        assertEquals(36.5625f, class_310.method_1551().field_1724.method_36454());
        assertTrue(out.contains("Frame: 9 blocks drawn\n  minecraft:packed_ice at 0 64 0 light 8388736\n"));
        assertTrue(out.contains("  minecraft:packed_ice at -6 64 8 light 8388736\n"));
        assertTrue(out.contains("Integer must not be less than 1, found 0"));
        assertEquals(9, GhostBlockManager.getBlocks().size());

        // A second start in the same test: config entry 4 set to false and saved makes /ghostLine
        // keep the typed yaw of 37 instead of turning the player to the step.
        run("config", "set 4 false", "save", "look 37", "/ghostLine 10");
        assertEquals(37f, class_310.method_1551().field_1724.method_36454());
    }

    @Test
    void ghostLineBetweenFollowsTheSnappedAngleTowardTheSecondPoint() throws Exception {
        // Worked: atan2(20, 5) is 75.96 degrees, so the yaw is -75.96, which is -54.02 steps,
        // floored to -55 = -77.34375; z spans 20, so 21 blocks, and the last is the exact second
        // point.
        String out = run("/ghostLineBetween 0 0 20 5");
        assertTrue(out.contains("The snapped angle is -77.343750°"));
        List<class_2338> blocks = GhostBlockManager.getBlocks();
        assertEquals(21, blocks.size());
        assertEquals(new class_2338(0, 64, 0), blocks.get(0));
        assertEquals(new class_2338(20, 64, 5), blocks.get(20));
    }

    @Test
    void ghostBlocksClearLeavesNoneAndSavesThat() throws Exception {
        String out = run("/ghostLine 5", "/ghostBlocksClear", "render");
        assertTrue(out.contains("Ghost Blocks have been cleared."));
        assertTrue(out.contains("Frame: 0 blocks drawn"));
        // The ghosts file already holds an empty JSON array after the clear, with no quit needed.
        assertEquals("[]", Files.readString(GHOSTS.toPath()));
    }

    @Test
    void yawLookTellsTheStepsAroundTheYaw() throws Exception {
        // 23.2 prints as 23.200001 because it is held as a float; it is 16.5 steps, so the lower
        // step is 16 × 1.40625 = 22.5, the upper 17 × 1.40625 = 23.90625, and the snap takes the
        // lower.
        assertTrue(run("look 23.2", "/yawLook").contains(
                "Current: 23.200001° | Snapped: 22.500000° | Lower: 22.500000° | Upper: 23.906250°"));
    }

    @Test
    void yawSnapTurnsThePlayerToTheLowerStep() throws Exception {
        // 370 wraps to 10, which is 7.1 steps, floored to 7 = 9.84375, and the player is turned to
        // that yaw.
        assertTrue(run("look 370", "/yawSnap").contains("Snapped yaw: 9.843750° (was 10.000000°)"));
        assertEquals(9.84375f, class_310.method_1551().field_1724.method_36454());
    }

    @Test
    void yawBetweenPointsTellsTheYawAndItsSnap() throws Exception {
        // (0,0) to (10,10) gives exactly -45, 32 whole steps, so the snap keeps it; (0,0) to (3,7)
        // gives -23.198591, which floors to -17 steps, -23.90625, away from zero.
        String out = run("/yawBetweenPoints 0 0 10 10", "/yawBetweenPoints 0 0 3 7");
        assertTrue(out.contains("Yaw: -45.000000° | Snapped: -45.000000°"));
        assertTrue(out.contains("Yaw: -23.198591° | Snapped: -23.906250°"));
    }

    @Test
    void ghostLinePlaceBlocksPlacesInCreativeAndHidesTheGhostsItCovers() throws Exception {
        // At yaw 0 the length-10 ghost line covers z 0 to 10; placing 8 fills z 0 to 8 with real
        // blocks, so only the ghosts at z 9 and 10 are still drawn.
        String out = run("/ghostLine 10", "/ghostLinePlaceBlocks 8", "render");
        assertTrue(out.contains("Placed real block line (8)\n The snapped angle is 0.000000°"));
        assertEquals("minecraft:packed_ice", block(0, 64, 0));
        assertEquals("minecraft:packed_ice", block(0, 64, 8));
        assertEquals("minecraft:air", block(0, 64, 9));
        assertTrue(out.contains("Frame: 2 blocks drawn\n  minecraft:packed_ice at 0 64 9 light 8388736\n"));

        // With every-other turned on by key 325, placing 8 fills only even steps, so z 2 is ice
        // and z 3 is air in this run's fresh world.
        run("key 325", "/ghostLinePlaceBlocks 8");
        assertEquals("minecraft:packed_ice", block(0, 64, 2));
        assertEquals("minecraft:air", block(0, 64, 3));

        // In survival the command answers Creative only and places nothing.
        assertTrue(run("gamemode survival", "/ghostLinePlaceBlocks 8").contains("Creative only"));
        assertEquals("minecraft:air", block(0, 64, 0));
    }

    @Test
    void ghostLinePlaceBlocksBetweenPlacesAlongTheSnappedAngle() throws Exception {
        // Worked: atan2(10, 3) is 73.3 degrees, so the yaw is -73.3, which is -52.1 steps, floored
        // to -53 = -74.53125; the line still ends on the exact second point.
        String out = run("/ghostLinePlaceBlocksBetween 0 0 10 3");
        assertTrue(out.contains("Placed blocks between points\n The snapped angle is -74.531250°"));
        assertEquals("minecraft:packed_ice", block(0, 64, 0));
        assertEquals("minecraft:packed_ice", block(10, 64, 3));

        assertTrue(run("gamemode survival", "/ghostLinePlaceBlocksBetween 0 0 10 3").contains("Creative only"));
        assertEquals("minecraft:air", block(10, 64, 3));
    }

    @Test
    void keysToggleEveryOtherAndRenderingAndSaveTheConfig() throws Exception {
        // ghostLine 4 gives 5 blocks at z 0 to 4, and every-other keeps 3 of them; key 325 toggles
        // every-other and key 324 toggles rendering, and each change is saved to the config file
        // at once.
        String out = run("/ghostLine 4", "key 325", "render", "key 324", "render");
        assertTrue(out.contains("Blocks will be rendered/placed every other block enabled\nFrame: 3 blocks drawn"));
        assertTrue(out.contains("Ghost rendering disabled\nFrame: 0 blocks drawn"));
        String config = Files.readString(CONFIG.toPath());
        assertTrue(config.contains("\"renderEnabled\":false") && config.contains("\"everyOther\":true"));

        // A new start reads the saved config, so rendering stays off.
        assertTrue(run("render").contains("Frame: 0 blocks drawn"));
    }

    @Test
    void configScreenShowsTheEntriesAndSavesTheBlockType() throws Exception {
        String out = run("config", "set 6 minecraft:blue_ice", "save", "/ghostLine 1", "render");
        assertTrue(out.contains("2. Render Enabled: true\n"));
        // The choices come out in alphabetical order.
        assertTrue(out.contains("6. Block Type: minecraft:packed_ice (choices: minecraft:air, minecraft:blue_ice, "
                + "minecraft:ice, minecraft:packed_ice, minecraft:stone)"));
        assertTrue(Files.readString(CONFIG.toPath()).contains("\"blockType\":\"minecraft:blue_ice\""));
        assertTrue(out.contains("  minecraft:blue_ice at 0 64 0"));
    }

    @Test
    void anUnknownOrMalformedBlockIdDrawsStone() throws Exception {
        // Both an id that names no block and one that fails identifier parsing draw stone.
        String out = run("/ghostLine 1", "config", "set 6 minecraft:nothing", "save", "render",
                "config", "set 6 Not:An:Id", "save", "render");
        // split gives one more piece than there are matches, so the count of 2 means one stone
        // line for each render.
        assertEquals(2, out.split("  minecraft:stone at 0 64 0").length - 1);
        assertFalse(out.contains("packed_ice at"));
    }

    @Test
    void ghostBlocksAreSavedOnQuitAndDrawnAfterTheNextStart() throws Exception {
        // quit writes the ghosts file; the next start loads the 4 blocks of a length-3 line and
        // draws them with no command typed.
        run("/ghostLine 3", "quit");
        assertTrue(GHOSTS.exists());
        assertTrue(run("render").contains("Frame: 4 blocks drawn"));
    }

    @Test
    void aBrokenConfigFileLeavesTheDefaultsAndASavedOneIsRead() throws Exception {
        CONFIG.getParentFile().mkdirs();
        // Unparsable JSON leaves every setting at its default, light level 11.
        Files.writeString(CONFIG.toPath(), "{ broken");
        assertTrue(run("config").contains("5. Light level or rendered blocks: 11\n"));

        // A file with one key sets only that key and leaves the rest at their defaults; the drawn
        // light value then differs from the 8388736 seen at level 11.
        Files.writeString(CONFIG.toPath(), "{\"ghostLightLevel\":20}");
        String out = run("config", "/ghostLine 1", "render");
        assertTrue(out.contains("5. Light level or rendered blocks: 20\n") && out.contains("2. Render Enabled: true\n"));
        assertTrue(out.contains("at 0 64 0 light 15728880"));
    }
}
