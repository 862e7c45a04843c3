// Stand-in for the 1.13 server's internals.
package net.minecraft.server.v1_13_R1;

public enum EnumItemSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
