// Stand-in for the 1.15 server's internals.
package net.minecraft.server.v1_15_R1;

public class AttributeModifier
{
    private final double amount;

    public AttributeModifier(double amount)
    {
        this.amount = amount;
    }

    public double d()
    {
        return this.amount;
    }
}
