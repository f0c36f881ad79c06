package hazel.org.untitled31.gui

import hazel.org.untitled31.config.HazelCrystalConfig
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4185
import net.minecraft.class_437

@Environment(EnvType.CLIENT)
class HCOGui(private val parent: class_437?) : class_437(class_2561.method_43470("HCO Settings")) {
    private val client = class_310.method_1551()
    
    override fun method_25426() {
        super.method_25426()
        
        val centerX = field_22789 / 2
        val centerY = field_22790 / 2
        val buttonWidth = 200
        val buttonHeight = 20
        val spacing = 25
        
        var startY = centerY - 60
        
        for (level in 1..5) {
            val levelText = when(level) {
                1 -> "Level 1 - Careful (Slowest)"
                2 -> "Level 2 - Smooth (Moderate)"
                3 -> "Level 3 - Balanced (Default)"
                4 -> "Level 4 - Quick (Advanced)"
                5 -> "Level 5 - EXTREME (Use with caution!)"
                else -> "Level $level"
            }
            
            val button = class_4185.method_46430(class_2561.method_43470(levelText)) {
                HazelCrystalConfig.optimizerLevel = level
                updateDelaysForLevel(level)
                client.method_1507(this)
            }.method_46434(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight).method_46431()
            
            method_37063(button)
            startY += spacing
        }
        
        method_37063(
            class_4185.method_46430(class_2561.method_43470("HCO: ${if (HazelCrystalConfig.enabled) "Enabled" else "Disabled"}")) {
                HazelCrystalConfig.enabled = !HazelCrystalConfig.enabled
                client.method_1507(this)
            }.method_46434(centerX - 60, startY + 5, 120, buttonHeight).method_46431()
        )
        
        method_37063(
            class_4185.method_46430(class_2561.method_43470("Back")) {
                client.method_1507(parent)
            }.method_46434(centerX - 40, startY + 30, 80, buttonHeight).method_46431()
        )
    }
    
    private fun updateDelaysForLevel(level: Int) {
        when(level) {
            1 -> {
                HazelCrystalConfig.placeDelay = 250
                HazelCrystalConfig.breakDelay = 200
                HazelCrystalConfig.maxCrystalsPerSecond = 4
                HazelCrystalConfig.randomOffset = 100
                HazelCrystalConfig.missChance = 0.2f
            }
            2 -> {
                HazelCrystalConfig.placeDelay = 150
                HazelCrystalConfig.breakDelay = 120
                HazelCrystalConfig.maxCrystalsPerSecond = 6
                HazelCrystalConfig.randomOffset = 50
                HazelCrystalConfig.missChance = 0.1f
            }
            3 -> {
                HazelCrystalConfig.placeDelay = 100
                HazelCrystalConfig.breakDelay = 80
                HazelCrystalConfig.maxCrystalsPerSecond = 8
                HazelCrystalConfig.randomOffset = 30
                HazelCrystalConfig.missChance = 0.05f
            }
            4 -> {
                HazelCrystalConfig.placeDelay = 50
                HazelCrystalConfig.breakDelay = 50
                HazelCrystalConfig.maxCrystalsPerSecond = 12
                HazelCrystalConfig.randomOffset = 20
                HazelCrystalConfig.missChance = 0.02f
            }
            5 -> {
                HazelCrystalConfig.placeDelay = 0
                HazelCrystalConfig.breakDelay = 0
                HazelCrystalConfig.maxCrystalsPerSecond = 20
                HazelCrystalConfig.randomOffset = 0
                HazelCrystalConfig.missChance = 0.0f
            }
        }
    }
    
    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        super.method_25394(context, mouseX, mouseY, delta)
        
        // Title
        val title = "HCO - Level ${HazelCrystalConfig.optimizerLevel}"
        context.method_25300(field_22793, title, field_22789 / 2, 20, 0xFFFFFF)
        
        // Status
        val status = if (HazelCrystalConfig.enabled) "§aEnabled" else "§cDisabled"
        context.method_25300(field_22793, "Status: $status", field_22789 / 2, 35, 0xFFFFFF)
        
        // Warning for level 5
        if (HazelCrystalConfig.optimizerLevel == 5) {
            context.method_25300(
                field_22793, 
                "§c§lWARNING: Level 5 may trigger anti-cheat!", 
                field_22789 / 2, 
                field_22790 - 30, 
                0xFF0000
            )
        }
    }
}
