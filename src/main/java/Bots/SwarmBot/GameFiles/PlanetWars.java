package Bots.SwarmBot.GameFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * The game state of one turn, and the way orders go back to the engine.
 */
public class PlanetWars {
    private final List<Planet> myPlanets = new ArrayList<>();
    private final List<Fleet> myFleets = new ArrayList<>();
    private final List<Fleet> enemyFleets = new ArrayList<>();

    /**
     * Reads one turn's text, a line each: {@code P x y owner ships growth} for a planet (numbered
     * 0, 1, 2... in the order listed) and {@code F owner ships source destination totalTurns
     * turnsRemaining} for a fleet. Owner 1 is this bot, 2 the enemy; any other line is skipped.
     */
    public PlanetWars(String gameState) {
        // Every P line takes the next ID, whoever owns it, so IDs keep the engine's numbering even
        // though only my planets are kept.
        int planetID = 0;
        for (String line : gameState.split("\n")) {
            // Trimmed and split on runs of whitespace, so extra spaces between fields do not shift
            // token positions.
            String[] tokens = line.trim().split("\\s+");
            if (tokens[0].equals("P")) {
                Planet planet = new Planet(planetID++, Integer.parseInt(tokens[4]),
                        Double.parseDouble(tokens[1]), Double.parseDouble(tokens[2]));
                if (Integer.parseInt(tokens[3]) == 1) {
                    myPlanets.add(planet);
                }
            } else if (tokens[0].equals("F")) {
                // Any owner other than 1 counts as enemy here; only the ship count and destination
                // are kept.
                Fleet fleet = new Fleet(Integer.parseInt(tokens[2]), Integer.parseInt(tokens[4]));
                (Integer.parseInt(tokens[1]) == 1 ? myFleets : enemyFleets).add(fleet);
            }
        }
    }

    /**
     * The live list is returned, so changes a caller makes show in this state.
     */
    public List<Planet> MyPlanets() {
        return myPlanets;
    }

    public List<Fleet> MyFleets() {
        return myFleets;
    }

    public List<Fleet> EnemyFleets() {
        return enemyFleets;
    }

    /**
     * Prints the order {@code source destination ships} for the engine.
     */
    public void IssueOrder(int sourcePlanet, int destinationPlanet, int numShips) {
        // Flushed at once so the engine gets each order while the bot keeps reading.
        System.out.println(sourcePlanet + " " + destinationPlanet + " " + numShips);
        System.out.flush();
    }

    public void IssueOrder(Planet source, Planet destination, int numShips) {
        IssueOrder(source.PlanetID(), destination.PlanetID(), numShips);
    }
}
