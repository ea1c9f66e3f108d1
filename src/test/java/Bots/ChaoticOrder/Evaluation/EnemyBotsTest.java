/*
 * Checks that EnemyBots.values() holds exactly EvaBot, GeneBot and ExGenebot, in that order, each
 * found by valueOf.
 */
package Bots.ChaoticOrder.Evaluation;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class EnemyBotsTest {

    @Test
    public void valueOfFindsEachEnemyBot() {
        assertArrayEquals(EnemyBots.values(), new EnemyBots[] {
                EnemyBots.valueOf("EvaBot"), EnemyBots.valueOf("GeneBot"), EnemyBots.valueOf("ExGenebot")});
    }
}
