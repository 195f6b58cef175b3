/*
 * One actor's vote for the current stage. The constructor builds a NightActionPicker over the same
 * player list, so castVote reads the vote counts as they stand when it runs. castVote stores the
 * picked player id in result, and finishVote marks the vote ready. getVoteId returns 1663 until
 * castVote has run.
 */
package com.lorrivex.insider;

import java.util.ArrayList;

public class GameTurn {
	ArrayList<Player> players;
	int actorId;
	PlayerRole role;
	GameStage stage;
	private boolean ready;
	int result;
	NightActionPicker picker;
	
	/**
	 * result starts at 1663 and ready at false until castVote and finishVote run.
	 */
	GameTurn(ArrayList<Player> players,int actorId,PlayerRole role,GameStage stage){
		this.players=players;
		this.actorId=actorId;
		this.role=role;
		this.stage=stage;
		this.ready=false;
		this.result=1663;
		this.picker=new NightActionPicker(this.players,this.actorId);
	}
	
	public void castVote(){		
		// At night INNOCENT, MAFIA and DOCTOR use their role's picker, and any other role gets the
		// pick weighted by lynch votes; stages other than NIGHT and DAY give 1663.
		switch(stage){
		case NIGHT:
			switch (role) {
				case INNOCENT:
					this.result = picker.pickForRole(PlayerRole.INNOCENT);
					break;
				case MAFIA:
					this.result = picker.pickForRole(PlayerRole.MAFIA);
					break;
				case DOCTOR:
					this.result = picker.pickForRole(PlayerRole.DOCTOR);
					break;
				default:
					this.result=1663;
					this.result = picker.pickForStage(GameStage.DAY);
					break;
			}
			break;
		case DAY:
			this.result = picker.pickForStage(GameStage.DAY);
			break;
		default:
			this.result=1663;
			break;
		}
	}
	
	public void finishVote(){
		this.setVoteFinished(true);
	}

	public boolean isVoteFinished() {
		return ready;
	}

	public void setVoteFinished(boolean ready) {
		this.ready = ready;
	}

	public int getVoteId() {
		return result;
	}
}
