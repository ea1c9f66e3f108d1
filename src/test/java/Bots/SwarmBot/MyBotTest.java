/*
 * Runs MyBot.main on scripted engine turns and compares all printed output, the orders and each
 * go, with the expected text.
 */
package Bots.SwarmBot;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

/**
 * Drives the bot as the engine does: turns on standard input, orders read from standard output.
 */
public class MyBotTest {

    /**
     * Captures what the bot prints, and puts the real output back even if the bot throws.
     */
    private static String play(String turns) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream orders = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(turns.getBytes()));
        System.setOut(new PrintStream(orders, true));
        try {
            MyBot.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return orders.toString();
    }

    @Test
    public void alonePlanetSendsHalfToCentroidPlanetOnlyWhenStrongEnough() throws IOException {
        String others = "P 10 0 1 10 5\nP 20 0 1 10 5\nP 50 50 2 50 5\n";
        // Planets 0, 1 and 2 lie 10 apart, so none has a neighbor, and the centroid (10, 0) picks
        // planet 1; only turn one orders, sending half of 40.
        assertEquals("0 1 20\ngo\ngo\ngo\n", play(
                "P 0 0 1 40 5\n" + others + "F 2 30 3 1 10 5\ngo\n"
                + "P 0 0 1 16 5\n" + others + "go\n"
                + "P 0 0 1 40 5\n" + others + "F 2 10 3 0 10 5\nF 2 10 3 0 10 5\ngo\n"));
    }

    @Test
    public void defenderSendsSpareShipsOnlyToUncoveredShortfalls() throws IOException {
        String neighbors = """
                P 3 0 1 10 5
                P 8 0 1 10 5
                P 40 0 1 20 5
                P 42 0 1 20 5
                P 60 60 2 50 5
                F 2 30 5 0 10 5
                F 2 8 5 1 10 5
                F 2 4 5 1 10 5
                F 1 5 3 1 10 5
                F 2 6 5 2 10 5
                F 2 9 5 4 10 5
                F 1 9 3 4 10 5
                """;
        // Planets 0, 1, 2 (gaps 3 and 5) form one neighborhood and 3, 4 another; with 40 ships,
        // planet 0 sends planet 1 its 8 + 4 enemy ships less my 5.
        assertEquals("go\n0 1 7\ngo\n", play(
                "P 0 0 1 10 5\n" + neighbors + "go\nP 0 0 1 40 5\n" + neighbors + "go\n"));
    }
}
