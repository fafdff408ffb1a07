/*
 * One static flag, shared by every screen of the process.
 */
package com.valdenor.destroyer3.gamebox;

/**
 * While suppressMessages is set, ScoreSubmitHandler drops the results of score submissions.
 */
public class GameboxState {
	public static boolean suppressMessages = false;
}
