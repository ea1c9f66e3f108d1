/*
 * Runs one planet's turn. It totals the enemy ships heading for the planet. If the planet holds
 * more than sixteen ships, and half of them still outnumber that incoming total, it sends half to
 * the planet MyBot reports as closest to the centroid. The order goes out only when that planet's
 * ID is a key in the planet-state map.
 */
package Bots.SwarmBot.PlanetStates;

import Bots.SwarmBot.GameFiles.Fleet;
import Bots.SwarmBot.GameFiles.Planet;
import Bots.SwarmBot.GameFiles.PlanetWars;
import Bots.SwarmBot.MyBot;

import java.util.List;
import java.util.Map;

public class AlonePlanetState implements IPlanetState {
    private static final int REINFORCE_INTENSITY = 16;

    @Override
    public void performPlanetAction(Planet planet, PlanetWars pw) {
        Planet closestToCentroid;
        int numberOfShipsAttackingThisPlanet = 0;

        Map<Integer, IPlanetState> planetStateMap = MyBot.getPlanetStateMap(pw);
        List<Fleet> enemyFleets = pw.EnemyFleets();

        for(Fleet enemyFleet : enemyFleets) {
            if(enemyFleet.DestinationPlanet() == planet.PlanetID()) {
                numberOfShipsAttackingThisPlanet += enemyFleet.NumShips();
            }
        }

        closestToCentroid = MyBot.getClosestToCentroid(pw);

        // Send half of the ships to the planet closest to the centroid if enough remain for defence
        for(Map.Entry<Integer, IPlanetState> e: planetStateMap.entrySet()) {
            // With 30 ships and 14 incoming, 30 > 16 and 15 > 14, so 15 ships go. Keys are unique,
            // so at most one order is issued.
            if (e.getKey() == closestToCentroid.PlanetID() &&
                    planet.NumShips() > REINFORCE_INTENSITY && planet.NumShips() / 2 > numberOfShipsAttackingThisPlanet) {
                pw.IssueOrder(planet, closestToCentroid, planet.NumShips() / 2);
            }
        }
    }
}
