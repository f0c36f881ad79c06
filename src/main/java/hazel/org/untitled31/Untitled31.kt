package hazel.org.untitled31

import net.fabricmc.api.ModInitializer

class Untitled31 : ModInitializer {
    
    override fun onInitialize() {
        // Common initialization - runs on both client and server
    }
}
