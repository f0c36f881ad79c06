package hazel.org.untitled31.client

import hazel.org.untitled31.command.HazelCommands
import hazel.org.untitled31.config.HazelCrystalConfig
import hazel.org.untitled31.gui.HCOGui
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_304
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Environment(EnvType.CLIENT)
class Untitled31Client : ClientModInitializer {
    
    companion object {
        const val MOD_ID = "hazelcrystaloptimizer"
        private val LOGGER: Logger = LoggerFactory.getLogger("HazelCrystalOptimizer")
        
        @JvmStatic
        var lastPlaceTime = 0L
        @JvmStatic
        var lastBreakTime = 0L
        @JvmStatic
        var crystalActionCount = 0
        @JvmStatic
        var lastActionReset = 0L
    }
    
    private lateinit var guiKey: class_304
    
    override fun onInitializeClient() {
        LOGGER.info("Hazel Crystal Optimizer initializing...")
        LOGGER.info("Anti-cheat safe mode: ENABLED")
        LOGGER.info("Compatible with: Paper, Folia, Purpur, Spigot, and Vanilla servers")
        
        // Initialize config with defaults
        HazelCrystalConfig.enabled = true
        HazelCrystalConfig.optimizerLevel = 3
        HazelCommands.register()
        
        LOGGER.info("Commands registered. Use /hazel help for info")
        
        // Register keybinds
        guiKey = class_304("key.hco.gui", class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, "category.hco")
        KeyBindingHelper.registerKeyBinding(guiKey)
        
        // Register keybind handler
        ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick { client ->
            if (guiKey.method_1436()) {
                client.method_1507(HCOGui(client.field_1755))
            }
        })
        
        LOGGER.info("Hazel Crystal Optimizer loaded successfully!")
        LOGGER.info("Press H to open GUI or use /hazel gui")
        LOGGER.info("Current level: ${HazelCrystalConfig.optimizerLevel} - Use /hazel level <1-5> to change")
    }
}
