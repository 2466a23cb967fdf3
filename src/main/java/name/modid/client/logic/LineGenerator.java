/*
 * Lists, in order from the first point to the second, the class_2338 positions at height y that
 * approximate a straight segment between two x/z points.
 */
package name.modid.client.logic;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class LineGenerator {
    // Bresenham: one block for each step along the longer axis, both ends included
    public static List<class_2338> generateLineBetween(int x1, int z1, int x2, int z2, int y) {
        List<class_2338> blocks = new ArrayList<>();
        int dx = Math.abs(x2 - x1);
        int dz = Math.abs(z2 - z1);
        int stepX = x1 < x2 ? 1 : -1;
        int stepZ = z1 < z2 ? 1 : -1;
        // error weighs the x lead against the z lead, and a step that passes both tests moves
        // diagonally. From (0,0) to (3,1), error starts at 2 and the list is (0,0), (1,0), (2,1),
        // (3,1).
        int error = dx - dz;
        int x = x1;
        int z = z1;
        while (true) {
            blocks.add(new class_2338(x, y, z));
            // The end is checked after adding, so equal ends give a one-block list.
            if (x == x2 && z == z2) {
                return blocks;
            }
            int doubled = 2 * error;
            if (doubled > -dz) {
                error -= dz;
                x += stepX;
            }
            if (doubled < dx) {
                error += dx;
                z += stepZ;
            }
        }
    }
}
