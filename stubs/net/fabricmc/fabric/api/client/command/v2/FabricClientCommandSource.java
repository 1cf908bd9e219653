// Stand-in for Fabric API's command source.
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {
}
