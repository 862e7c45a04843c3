// Stand-in for the 1.11 server's internals.
package net.minecraft.server.v1_11_R1;

public enum EnumItemSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
