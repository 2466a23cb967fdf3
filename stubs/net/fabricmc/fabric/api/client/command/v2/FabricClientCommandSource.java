// Stand-in for Fabric API's FabricClientCommandSource: errors go to the console.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;
import net.minecraft.client.main.Main;

public class FabricClientCommandSource {
    public void sendError(class_2561 message) {
        Main.out.println(message);
    }
}
