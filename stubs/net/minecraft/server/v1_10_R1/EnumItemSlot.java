// Stand-in for the 1.10 server's internals.
package net.minecraft.server.v1_10_R1;

public enum EnumItemSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
