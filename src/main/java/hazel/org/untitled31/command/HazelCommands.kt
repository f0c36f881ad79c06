package hazel.org.untitled31.command

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import hazel.org.untitled31.config.HazelCrystalConfig
import hazel.org.untitled31.gui.HCOGui
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.minecraft.class_2561
import net.minecraft.class_310

@Environment(EnvType.CLIENT)
object HazelCommands {
    
    fun register() {
        ClientCommandRegistrationCallback.EVENT.register { dispatcher, registryAccess ->
            registerCommands(dispatcher)
        }
    }
    
    private fun registerCommands(dispatcher: CommandDispatcher<FabricClientCommandSource>) {
        dispatcher.register(
            ClientCommandManager.literal("hazel")
                // Toggle mod
                .then(ClientCommandManager.literal("toggle")
                    .executes { context ->
                        HazelCrystalConfig.enabled = !HazelCrystalConfig.enabled
                        context.source.sendFeedback(
                            class_2561.method_43470("§6[Hazel Crystal] §fOptimizer ${if (HazelCrystalConfig.enabled) "§aENABLED" else "§cDISABLED"}")
                        )
                        1
                    })
                
                // Configuration commands
                .then(ClientCommandManager.literal("config")
                    // Client-side removal toggle
                    .then(ClientCommandManager.literal("clientRemoval")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                            .executes { context ->
                                val value = BoolArgumentType.getBool(context, "value")
                                HazelCrystalConfig.clientSideCrystalRemoval = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fClient-side removal: ${if (value) "§aON" else "§cOFF"}")
                                )
                                1
                            }))
                    
                    // Smart placement toggle
                    .then(ClientCommandManager.literal("smartPlacement")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                            .executes { context ->
                                val value = BoolArgumentType.getBool(context, "value")
                                HazelCrystalConfig.smartPlacement = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fSmart placement: ${if (value) "§aON" else "§cOFF"}")
                                )
                                1
                            }))
                    
                    // Hold to place
                    .then(ClientCommandManager.literal("holdToPlace")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                            .executes { context ->
                                val value = BoolArgumentType.getBool(context, "value")
                                HazelCrystalConfig.holdToPlace = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fHold to place: ${if (value) "§aON" else "§cOFF"}")
                                )
                                1
                            }))
                    
                    // Hold to break
                    .then(ClientCommandManager.literal("holdToBreak")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                            .executes { context ->
                                val value = BoolArgumentType.getBool(context, "value")
                                HazelCrystalConfig.holdToBreak = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fHold to break: ${if (value) "§aON" else "§cOFF"}")
                                )
                                1
                            }))
                    
                    // Place delay
                    .then(ClientCommandManager.literal("placeDelay")
                        .then(ClientCommandManager.argument("ms", IntegerArgumentType.integer(30, 500))
                            .executes { context ->
                                val value = IntegerArgumentType.getInteger(context, "ms")
                                HazelCrystalConfig.placeDelay = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fPlace delay: §e${value}ms")
                                )
                                1
                            }))
                    
                    // Break delay
                    .then(ClientCommandManager.literal("breakDelay")
                        .then(ClientCommandManager.argument("ms", IntegerArgumentType.integer(30, 500))
                            .executes { context ->
                                val value = IntegerArgumentType.getInteger(context, "ms")
                                HazelCrystalConfig.breakDelay = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fBreak delay: §e${value}ms")
                                )
                                1
                            }))
                    
                    // Max CPS
                    .then(ClientCommandManager.literal("maxCPS")
                        .then(ClientCommandManager.argument("cps", IntegerArgumentType.integer(5, 30))
                            .executes { context ->
                                val value = IntegerArgumentType.getInteger(context, "cps")
                                HazelCrystalConfig.maxCrystalsPerSecond = value
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[Hazel Crystal] §fMax CPS: §e${value}")
                                )
                                1
                            })))
                    
                    // Optimizer level
                    .then(ClientCommandManager.literal("level")
                        .then(ClientCommandManager.argument("level", IntegerArgumentType.integer(1, 5))
                            .executes { context ->
                                val level = IntegerArgumentType.getInteger(context, "level")
                                HazelCrystalConfig.optimizerLevel = level
                                updateLevelSettings(level)
                                context.source.sendFeedback(
                                    class_2561.method_43470("§6[HCO] §fLevel set to §e$level §7- ${getLevelDescription(level)}")
                                )
                                1
                            }))
                    
                    // Open GUI
                    .then(ClientCommandManager.literal("gui")
                        .executes { context ->
                            val client = class_310.method_1551()
                            client.method_18858 { client.method_1507(HCOGui(client.field_1755)) }
                            1
                        })
                    
                    // Help command
                    .then(ClientCommandManager.literal("help")
                        .executes { context ->
                            context.source.sendFeedback(class_2561.method_43470("§6=== Hazel Crystal Optimizer Help ==="))
                            context.source.sendFeedback(class_2561.method_43470("§e/hazel toggle §7- Enable/disable the mod"))
                            context.source.sendFeedback(class_2561.method_43470("§e/hazel config <setting> <value> §7- Configure settings"))
                            context.source.sendFeedback(class_2561.method_43470("§7Available settings:"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • clientRemoval - Instant client-side crystal removal"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • smartPlacement - Place on any obsidian side"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • holdToPlace - Hold right-click to auto-place"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • holdToBreak - Hold left-click to auto-break"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • placeDelay - Delay between placements (ms)"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • breakDelay - Delay between breaks (ms)"))
                            context.source.sendFeedback(class_2561.method_43470("§7  • maxCPS - Maximum crystals per second"))
                            context.source.sendFeedback(class_2561.method_43470("§aAnti-cheat safe on Paper, Folia, Purpur!"))
                            1
                        })
        )
    }
    
    private fun updateLevelSettings(level: Int) {
        when (level) {
            1 -> {
                HazelCrystalConfig.placeDelay = 250
                HazelCrystalConfig.breakDelay = 200
                HazelCrystalConfig.maxCrystalsPerSecond = 4
                HazelCrystalConfig.randomOffset = 100
                HazelCrystalConfig.missChance = 0.20f
            }
            2 -> {
                HazelCrystalConfig.placeDelay = 150
                HazelCrystalConfig.breakDelay = 120
                HazelCrystalConfig.maxCrystalsPerSecond = 6
                HazelCrystalConfig.randomOffset = 50
                HazelCrystalConfig.missChance = 0.10f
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
    
    private fun getLevelDescription(level: Int): String {
        return when (level) {
            1 -> "Careful (Slowest)"
            2 -> "Smooth (Moderate)"
            3 -> "Balanced (Default)"
            4 -> "Quick (Advanced)"
            5 -> "§c§lExtreme (Use with caution!)"
            else -> "Unknown"
        }
    }
}
