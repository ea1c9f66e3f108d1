/*
 * Holds one planet's ID, ship count and position for a single turn; the values are fixed once
 * built.
 */
package Bots.SwarmBot.GameFiles;

/**
 * A planet as given in one turn's game state.
 */
public class Planet {
    /**
     * Zero-based position among all planets in the turn's text, mine or not.
     */
    private final int planetID;
    private final int numShips;
    private final double x;
    private final double y;

    public Planet(int planetID, int numShips, double x, double y) {
        this.planetID = planetID;
        this.numShips = numShips;
        this.x = x;
        this.y = y;
    }

    public int PlanetID() {
        return planetID;
    }

    public int NumShips() {
        return numShips;
    }

    public double X() {
        return x;
    }

    public double Y() {
        return y;
    }
}
