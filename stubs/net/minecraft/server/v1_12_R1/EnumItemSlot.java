// Stand-in for the 1.12 server's internals.
package net.minecraft.server.v1_12_R1;

public enum EnumItemSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
