package Bots.SwarmBot.PlanetStates;

import Bots.SwarmBot.GameFiles.Planet;
import Bots.SwarmBot.GameFiles.PlanetWars;

/**
 * What one of my planets does on its turn, given the state it is in.
 */
public interface IPlanetState {
    /**
     * Called once per turn for each of my planets; any orders go out through pw.
     */
    void performPlanetAction(Planet planet, PlanetWars pw);
}
