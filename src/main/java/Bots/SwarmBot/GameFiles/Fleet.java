package Bots.SwarmBot.GameFiles;

/**
 * A fleet in flight as given in one turn's game state.
 */
public class Fleet {
    private final int numShips;
    /**
     * ID of the planet this fleet is headed for, as numbered by PlanetWars.
     */
    private final int destinationPlanet;

    public Fleet(int numShips, int destinationPlanet) {
        this.numShips = numShips;
        this.destinationPlanet = destinationPlanet;
    }

    public int NumShips() {
        return numShips;
    }

    public int DestinationPlanet() {
        return destinationPlanet;
    }
}
