package Bots.SwarmBot;

import Bots.SwarmBot.GameFiles.Planet;
import Bots.SwarmBot.GameFiles.PlanetWars;
import Bots.SwarmBot.PlanetStates.AlonePlanetState;
import Bots.SwarmBot.PlanetStates.DefenderPlanetState;
import Bots.SwarmBot.PlanetStates.IPlanetState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The swarm bot: my planets close together defend each other, a lone planet reinforces the
 * planet nearest the centroid of my planets.
 */
public class MyBot {
    /**
     * Inclusive limit, in the same units as planet coordinates: planets exactly 5 apart are
     * neighbors.
     */
    private static final double NEIGHBORHOOD_DISTANCE = 5;

    /**
     * Shared across turns and cleared at the start of each; read by getPlanetStateMap, so it must
     * be rebuilt first.
     */
    private static final Map<Integer, Integer> neighborhoodStateMap = new HashMap<>();

    /**
     * Reads the engine's turns from standard input and answers each {@code go} with this turn's
     * orders and {@code go}.
     */
    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        StringBuilder gameState = new StringBuilder();
        String line;
        while ((line = in.readLine()) != null) {
            if (line.equals("go")) {
                DoTurn(new PlanetWars(gameState.toString()));
                // Emptied so the next turn's state holds only lines after this go.
                gameState.setLength(0);
                // Sent even when no orders were given; it ends the bot's turn.
                System.out.println("go");
                System.out.flush();
            } else {
                gameState.append(line).append('\n');
            }
        }
    }

    /**
     * Works out this turn's neighborhoods, then runs each of my planets' state once.
     */
    private static void DoTurn(PlanetWars pw) {
        // Must run before getPlanetStateMap, which decides defender or alone from this map.
        findNeighborhoods(pw.MyPlanets());
        Map<Integer, IPlanetState> planetStateMap = getPlanetStateMap(pw);
        for (Planet planet : pw.MyPlanets()) {
            // Never null: the state map has an entry for every planet in this same list.
            planetStateMap.get(planet.PlanetID()).performPlanetAction(planet, pw);
        }
    }

    /**
     * Numbers each group of my planets that lie within NEIGHBORHOOD_DISTANCE of each other,
     * directly or through a chain of my planets; a planet with no such neighbor gets no entry.
     */
    private static void findNeighborhoods(List<Planet> myPlanets) {
        neighborhoodStateMap.clear();
        int neighborhood = 0;
        for (Planet start : myPlanets) {
            // Planets already in a neighborhood were reached from an earlier start.
            if (neighborhoodStateMap.containsKey(start.PlanetID())) {
                continue;
            }
            // Pushed and popped at the front, so the search runs depth first.
            Deque<Planet> toVisit = new ArrayDeque<>(List.of(start));
            while (!toVisit.isEmpty()) {
                Planet planet = toVisit.pop();
                for (Planet other : myPlanets) {
                    // Skipping mapped planets keeps each planet pushed at most once.
                    if (other != planet && !neighborhoodStateMap.containsKey(other.PlanetID())
                            && distance(planet, other.X(), other.Y()) <= NEIGHBORHOOD_DISTANCE) {
                        // A planet is entered only once it has a neighbor, so a lone planet never
                        // gets an entry.
                        neighborhoodStateMap.put(planet.PlanetID(), neighborhood);
                        neighborhoodStateMap.put(other.PlanetID(), neighborhood);
                        toVisit.push(other);
                    }
                }
            }
            // A lone start still uses a number: with A alone, then B and C 3 apart, B and C get 1.
            neighborhood++;
        }
    }

    /**
     * Planet ID to neighborhood number, for this turn.
     */
    public static Map<Integer, Integer> getNeighborhoodStateMap() {
        return neighborhoodStateMap;
    }

    /**
     * My planet's ID to its state: a defender when it has a neighborhood, else alone.
     */
    public static Map<Integer, IPlanetState> getPlanetStateMap(PlanetWars pw) {
        Map<Integer, IPlanetState> planetStateMap = new HashMap<>();
        for (Planet planet : pw.MyPlanets()) {
            planetStateMap.put(planet.PlanetID(), neighborhoodStateMap.containsKey(planet.PlanetID())
                    ? new DefenderPlanetState() : new AlonePlanetState());
        }
        return planetStateMap;
    }

    /**
     * Of my planets, the one nearest the centroid of my planets.
     */
    public static Planet getClosestToCentroid(PlanetWars pw) {
        List<Planet> myPlanets = pw.MyPlanets();
        double x = myPlanets.stream().mapToDouble(Planet::X).average().getAsDouble();
        double y = myPlanets.stream().mapToDouble(Planet::Y).average().getAsDouble();
        return myPlanets.stream().min(Comparator.comparingDouble(planet -> distance(planet, x, y))).get();
    }

    private static double distance(Planet planet, double x, double y) {
        return Math.hypot(planet.X() - x, planet.Y() - y);
    }
}
