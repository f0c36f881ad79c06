package hazel.org.untitled31.config

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object HazelCrystalConfig {
    // Basic Settings
    var enabled = true
    var clientSideCrystalRemoval = true
    var smartPlacement = true
    var holdToPlace = true
    var holdToBreak = true
    var placementAssist = true
    
    // Optimization Settings
    var optimizerLevel = 3 // 1-5
    
    // Delays and Rates
    var placeDelay = 100
    var breakDelay = 80
    var respectServerTPS = true
    var maxCrystalsPerSecond = 8
    var smartDelayAdjustment = true 
    
    // Safety Settings
    var randomOffset = 30
    var missChance = 0.05f 
    var showPlacementIndicator = false
    var crystalESP = false
    
    fun isFeatureEnabled() = enabled
    
    fun shouldMiss(): Boolean {
        return enabled && Math.random() < missChance
    }
    
    fun getRandomizedDelay(baseDelay: Int): Long {
        if (randomOffset == 0) return baseDelay.toLong()
        return baseDelay + (Math.random() * randomOffset).toLong()
    }
}
