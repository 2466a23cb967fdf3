package name.modid;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IceBoatPathGenerator implements ModInitializer {
	public static final String MOD_ID = "ice-boat-path-generator";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Left empty; the setup runs in IceBoatPathGeneratorClient.onInitializeClient.
	 */
	@Override
	public void onInitialize() {
	}
}
