/*
 * Chooses a target player id for one actor, by role at night or by lynch votes in the day.
 * Weighted picks list each other player's id once per vote, or once if it has none, and draw a
 * random entry. Role picks mix fixed odds with random draws. A role or stage without a case
 * returns 1663.
 */
package com.lorrivex.insider;

import java.util.ArrayList;
import java.util.Random;

public class NightActionPicker {
	ArrayList<Player> players;
	int actorId;
	
	NightActionPicker(ArrayList<Player> players,int actorId){
		this.players=players;
		this.actorId=actorId;
	};
	
	public int pickForRole(PlayerRole role){
		int pickeeID=1663;
		
		switch (role) {
			case INNOCENT:
				pickeeID=pickInnocentTarget();
				break;
			case MAFIA:
				pickeeID=pickMafiaTarget();
				break;
			case DOCTOR:
				pickeeID=pickDoctorTarget();
				break;
			default:
				break;
		}
		return pickeeID;
	}
	
	public int pickForStage(GameStage stage){
		int pickeeID=1663;
		switch (stage) {
			case DAY:
				pickeeID=pickDayTarget();
				break;	
			case NIGHT:
				//do nothing
				break;
			default:
				break;
		}
		return pickeeID;
	}
	
	//pick for the day by sum of votes
    private int pickDayTarget(){
    	int pickeeID;
    	ArrayList<Integer> pick = new ArrayList<Integer>();
    	Random rand = new Random();
    	int upperBound=0;
		for(Player p:players){
			if(p.getId()!=this.actorId){
				int votes=p.getVotesForLynch();
				upperBound+=votes;
				if(votes > 0){
					for(int i=0;i<votes;i++){
						pick.add(p.getId());
					}
				}else{
					pick.add(p.getId());
					upperBound++;
				}
			}
		}
		// For non-negative counts upperBound equals the list size, so every entry can be drawn: A
		// with 2 votes and B with 0 give [A, A, B], and A wins 2 times in 3. With no other players
		// upperBound is 0 and nextInt throws IllegalArgumentException.
		pickeeID=pick.get(rand.nextInt(upperBound));
		return pickeeID;
    }

	private int pickInnocentTarget(){
		int pickeeID;
    	ArrayList<Integer> pick = new ArrayList<Integer>();
    	Random rand = new Random();
    	int upperBound=0;
		for(Player p:players){
			if(p.getId()!=this.actorId){
				int votes=p.getVotesForQuestion();
				upperBound+=votes;
				if(votes > 0){
					for(int i=0;i<votes;i++){
						pick.add(p.getId());
					}
				}else{
					pick.add(p.getId());
					upperBound++;
				}
			}
		}
		// Same weighting as pickDayTarget, but on question votes.
		pickeeID=pick.get(rand.nextInt(upperBound));
		return pickeeID;
	}
	
	
    
	//mafia logic
	private int pickMafiaTarget(){
		int pickeeID;
		Random rand = new Random();
		// chance runs from 1 to 100, so values 1 to 89 take the first branch, 89% of draws.
		int chance = rand.nextInt(100);
		chance += 1;
		if(chance < 90){
			// Redraws until the player is neither the actor nor MAFIA, so at least one such player
			// must exist for the loop to end.
			do{
				// pickeeID is a list index here; the checks read the player at it.
				pickeeID=rand.nextInt(players.size());
			}while((players.get(pickeeID).getId() == this.actorId) || (players.get(pickeeID).getRole() == PlayerRole.MAFIA));
			pickeeID=players.get(pickeeID).getId();
			
		}else{
			// The && redraws only while the draw is the actor and the actor is not MAFIA, so this
			// branch can return any other player, MAFIA players included.
			do{
				pickeeID=rand.nextInt(players.size());
			}while((players.get(pickeeID).getId() == this.actorId) && (players.get(pickeeID).getRole() != PlayerRole.MAFIA));
			pickeeID=players.get(pickeeID).getId();
			
		}
		return pickeeID;
	}
	
	//doctor logic
	private int pickDoctorTarget(){
		int pickeeID;
		Random rand = new Random();
		int chance = rand.nextInt(100);
		chance += 1;
		// Values 1 to 4 (4%) pick the actor, 5 to 9 (5%) the player with the most kill votes, and
		// the rest a random player.
		if(chance < 5){
			pickeeID = this.actorId;
		}else{
			if(chance < 10){
				int highestVotesForKill=0;
				pickeeID=1663;
				// The >= lets later players win ties, so with no kill votes the last player is
				// chosen; an empty list leaves 1663.
				for(Player p:players){
					if(p.getVotesForKill() >= highestVotesForKill){
						highestVotesForKill=p.getVotesForKill();
						pickeeID=p.getId();
					}
				}
			}else{
				// This draw can also return the actor.
				pickeeID=players.get(rand.nextInt(players.size())).getId();
			}
		}
		return pickeeID;
	}
}
