package Bots.SwarmBot.PlanetStates;

import Bots.SwarmBot.GameFiles.Fleet;
import Bots.SwarmBot.GameFiles.Planet;
import Bots.SwarmBot.GameFiles.PlanetWars;
import Bots.SwarmBot.MyBot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefenderPlanetState implements IPlanetState {

    /**
     * In this state on every turn:
     * - Find all neighboring planets to the defender
     * - Plan defence strategy: from own planet set provide rest ships to all neighboring planets that are attacked
     * but only if there is incoming enemy fleet that is of higher number
     * - Add incoming player fleets from planetWars and remove from needed ships this number
     */
    @Override
    public void performPlanetAction(Planet planet, PlanetWars planetWars) {
        Map<Integer, Integer> neighborhoodStateMap = MyBot.getNeighborhoodStateMap();

        //First case: find my neighborhoods on this planet
        int neighborhoodNumber = findMyNeighborhood(planet, neighborhoodStateMap);
        //then find planets that belong to this neighborhood
        List<Integer> planetsInNeighborhood = findPlanetsInNeighborhood(neighborhoodNumber, neighborhoodStateMap);
        List<Fleet> enemyFleets = planetWars.EnemyFleets();
        List<Fleet> playerFleets = planetWars.MyFleets();

        Map<Integer, Integer> defensePlans = new HashMap<>();
        int shipsToMe = 0;

        for (Fleet ef: enemyFleets) {
            // Fleets aimed at this planet count as a direct threat, not as a neighbor to defend.
            if (ef.DestinationPlanet() == planet.PlanetID()) {
                shipsToMe += ef.NumShips();
            } else if (planetsInNeighborhood.contains(ef.DestinationPlanet())) {
                // Several enemy fleets to one neighbor add up into a single shortfall.
                if (!defensePlans.containsKey(ef.DestinationPlanet())) {
                    defensePlans.put(ef.DestinationPlanet(), ef.NumShips());
                } else {
                    int oldValue = defensePlans.get(ef.DestinationPlanet());
                    defensePlans.put(ef.DestinationPlanet(), oldValue + ef.NumShips());
                }
            }
        }

        for (Fleet pf: playerFleets) {
            // Own fleets only reduce neighbors that already have an enemy entry, so unthreatened
            // planets never enter the plans.
            if (planetsInNeighborhood.contains(pf.DestinationPlanet())
                    && defensePlans.containsKey(pf.DestinationPlanet())) {
                int oldValue = defensePlans.get(pf.DestinationPlanet());
                defensePlans.put(pf.DestinationPlanet(), oldValue - pf.NumShips());
            }
        }

        int attackedNeighbors = 0;
        for (Map.Entry<Integer, Integer> neighbor : defensePlans.entrySet()) {
            // Only a positive remainder counts; a zero or negative value means own fleets already
            // cover that attack.
            if (neighbor.getValue() > 0) {
                attackedNeighbors ++;
            }
        }

        System.err.println("Defense plans size " + defensePlans.size());
        System.err.println("DEFENDER WITH ID " + planet.PlanetID() + " DETECTED " + attackedNeighbors + " ATTACKED NEIGHBORS");

        int realNumberOfShips = planet.NumShips();

        // Each order sends exactly the remaining positive shortfall recorded for that neighbor, and
        // only while the ships left here still outnumber the enemy ships coming at this planet.
        for (Map.Entry<Integer, Integer> defenseEntry : defensePlans.entrySet()) {
            if (defenseEntry.getValue() > 0 && shipsToMe < realNumberOfShips - defenseEntry.getValue()) {
                planetWars.IssueOrder(planet.PlanetID(), defenseEntry.getKey(), defenseEntry.getValue());
                realNumberOfShips -= defenseEntry.getValue();
            }
        }
    }

    /**
     * Returns the IDs of every planet mapped to the given neighborhood, this planet included.
     */
    private List<Integer> findPlanetsInNeighborhood(int neighborhood, Map<Integer, Integer> neighborhoodMap) {
        List<Integer> planets = new ArrayList<>();
        for (Map.Entry<Integer, Integer> planetEntry: neighborhoodMap.entrySet()) {
            if (planetEntry.getValue() == neighborhood) { planets.add(planetEntry.getKey()); }
        }
        return planets;
    }

    private int findMyNeighborhood(Planet planet, Map<Integer, Integer> neighborhoodMap) {
        // Stays -1 when the planet has no neighborhood entry; the planet list then holds only
        // planets mapped to -1.
        int neighborhoodNumber = -1;
        for (Map.Entry<Integer, Integer> planetEntry: neighborhoodMap.entrySet()) {
            if (planetEntry.getKey() == planet.PlanetID()) {
                neighborhoodNumber = planetEntry.getValue();
            }
        }
        return neighborhoodNumber;
    }
}
