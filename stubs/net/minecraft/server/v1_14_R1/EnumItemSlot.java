// Stand-in for the 1.14 server's internals.
package net.minecraft.server.v1_14_R1;

public enum EnumItemSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
