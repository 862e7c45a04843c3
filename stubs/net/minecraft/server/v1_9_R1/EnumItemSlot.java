// Stand-in for the 1.9 server's internals.
package net.minecraft.server.v1_9_R1;

public enum EnumItemSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
