/*
 * Names three enemy bots as constants of an enum.
 */
package Bots.ChaoticOrder.Evaluation;

public enum EnemyBots {
    EvaBot,
    GeneBot,
    ExGenebot
}
