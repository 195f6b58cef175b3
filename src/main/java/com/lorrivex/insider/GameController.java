/*
 * Drives one game from a dedicated play thread. play loops through night votes, sunrise results,
 * an optional discussion, day votes and sunset results until checkWinCondition finds a side with
 * no players left, and then it starts GameEnd. Each screen is opened by a short-lived helper
 * thread. The play thread then blocks on its own Thread object, used as a monitor, until
 * onActivityResult stores the result, sets the matching done flag and notifies it. CPU turns
 * instead wait on the GameTurn's finished flag. Votes are tallied onto the Player objects and
 * cleared after each sunrise and sunset.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class GameController {
    /**
     * Static, so every controller instance shares it; initGame replaces it, and play resets its
     * question ids at the end of every round.
     */
    public static QuestionAnswerGenerator questionGenerator;
    private static ArrayList<String> humanNames;
    private static ArrayList<String> cpuNames;
    /**
     * Static holder of round, stage, state, winner and the role, CPU and human counts; initGame
     * replaces it for each game, and removePlayer and checkWinCondition keep the counts current.
     */
    public static GameStatus counter;
    public DiscussionLauncher discussTimer;
    public RoleIntentLauncher nextPlayerScreen;
    public GameTurn cpuVoter;
    public CPUVotingLauncher cpuVotingScreen;
    /**
     * Runs play and is also the monitor that every wait and notify in this class synchronises on,
     * so each wait loop must hold this object's lock.
     */
    final Thread gameThread = new PlayThread(this);
    Thread humanVoteThread;
    Thread sunriseThread;
    Thread sunsetThread;
    Thread nextPlayerThread;
    Thread discussThread;
    Thread cpuDisplayThread;
    Thread cpuVoteThread;
    /**
     * Filled by removePlayer: murdered and lynched players are moved here out of players, while
     * saved players are added to savedPlayers and stay in players.
     */
    public ArrayList<Player> murderedPlayers;
    public ArrayList<Player> lynchedPlayers;
    public ArrayList<Player> savedPlayers;
    QuestionPack questionPack;
    private Intent endIntent;
    public SunriseResultsBuilder sunriseScreen;
    public SunsetLauncher sunsetScreen;
    /**
     * Enum constants copied into fields; comparisons such as counter.getState() == running use
     * them with ==, which works because each enum constant is a single instance.
     */
    public GameWinner noWinner = GameWinner.NONE;
    public GameWinner mafiaWinner = GameWinner.MAFIA;
    public GameWinner innocentWinner = GameWinner.INNOCENT;
    public GameState running = GameState.RUNNING;
    public GameState finished = GameState.FINISHED;
    public GameStage day = GameStage.DAY;
    public GameStage night = GameStage.NIGHT;
    public GameStage sunrise = GameStage.SUNRISE;
    public GameStage sunset = GameStage.SUNSET;
    public GameStage endOfTurn = GameStage.ENDOFTURN;
    public GameStage discuss = GameStage.DISCUSS;
    public GameStage nextPlayer = GameStage.NEXTPLAYER;
    public GameStage cpuVoting = GameStage.CPUVOTING;
    public GameStage cpuDisplay = GameStage.CPUDISPLAY;
    public QuestionAnswerType innocentQuestion = QuestionAnswerType.INNOCENT;
    public QuestionAnswerType mafiaKill = QuestionAnswerType.MAFIA;
    public QuestionAnswerType doctorSave = QuestionAnswerType.DOCTOR;
    public QuestionAnswerType lynch = QuestionAnswerType.ALL;
    public PlayerRole innocentRole = PlayerRole.INNOCENT;
    public PlayerRole mafiaRole = PlayerRole.MAFIA;
    public PlayerRole doctorRole = PlayerRole.DOCTOR;
    /**
     * Used by the play thread and the screen threads to build screens and to start GameEnd.
     */
    Activity activity;
    Context context;
    public ArrayList<Player> players;
    /**
     * Done flags: onActivityResult sets each one to true before it notifies, and the waiting
     * method resets it to false once it resumes, so the next screen of the same kind waits again.
     */
    private boolean humanVoted = false;
    private boolean sunriseDone = false;
    private boolean sunsetDone = false;
    private boolean nextPlayerDone = false;
    private boolean cpuDisplayDone = false;
    private boolean discussDone = false;
    private String packName = "default";
    /**
     * Last vote target: set from the CPU GameTurn or, for humans, from the VotedPlayerId extra in
     * onActivityResult, then read by recordVote for the player whose turn just ended.
     */
    private int votedId = 1663;
    GameController(){

    }

    /**
     * Supplies the activity, context, pack name and player list that initGame, the screen threads
     * and play all read.
     */
    GameController(Activity ac, Context c, String p, ArrayList<Player> pl){
        activity = ac;
        context = c;
        packName = p;
        players = pl;

    }

    /*game starts via this method*/
    public void startGame(boolean hasAds){
        // Must run before setHasAds, since initGame replaces counter with a new GameStatus.
        initGame();
        counter.setHasAds(hasAds);
        // start returns at once; all further game progress happens on gameThread.
        gameThread.start();
    }

    /*initialises game:
      creates lists for murdered, lynched and saved players,
      creates counter object to track state of major game variables,
      creates questionPack for the selected pack name,
      creates new QuestionAnswerGenerator with questionPack,
      counts CPU and human players*/
    private void initGame(){
        // Fresh lists for each game, so players removed by an earlier call do not carry over.
        murderedPlayers = new ArrayList<>();
        lynchedPlayers = new ArrayList<>();
        savedPlayers = new ArrayList<>();
        counter = new GameStatus();
        // The pack is built from packName and context, so the four-argument constructor must have
        // supplied them first.
        questionPack = new QuestionPack(packName, context);
        questionGenerator = new QuestionAnswerGenerator(questionPack);
        // checkWinCondition recomputes both counts each turn.
        for (Player player: players){
            if (player.isCpu()){
                counter.setCpuCount(counter.getCpuCount()+1);
            }else{
                counter.setHumanCount(counter.getHumanCount()+1);
            }
        }
    }

    /*receives player name collections from where players were originally created*/
    public void setNames(ArrayList<String> hNames, ArrayList<String> cNames){
        // Kept only to be forwarded to GameEnd in play's end intent; the fields are static, so the
        // last call wins across instances.
        humanNames = hNames;
        cpuNames = cNames;
        System.out.println("humanNames from GAME: "+humanNames);
        System.out.println("cpuNames from GAME: "+cpuNames);
    }

    /*main game loop:
      while mafia and non-mafia still remaining, cycles through
      game moments/turns of night and day, then launches GameEnd
    */
    final void play(){
        System.out.println("PLAY() METHOD");
        // Each pass is one round: night and sunrise, a win check, optional discussion, day and
        // sunset, then a second win check; every half is guarded by the state, so a win found
        // after the night skips the day half.
        do{
            if (counter.getState() == running){
                nightCycle();
                sunrise();
            }
            // Besides deciding the state, this check refreshes the human count that the discussion
            // test below relies on.
            checkWinCondition();
            // Discussion is skipped unless more than one human is left.
            if (counter.getState() == running && counter.getHumanCount() > 1){
                discuss();
            }
            if (counter.getState() == running){
                dayCycle();
                sunset();
            }
            checkWinCondition();
            // Question ids and the round number advance even on the final pass, so the turns extra
            // carries the round value after that last increment.
            questionGenerator.resetQuestionIds();
            counter.setRound(counter.getRound()+1);
        }while(counter.getState() == running);
        // Winner code for GameEnd: 0 when no winner is set, 1 for mafia and 2 for innocents; a
        // game that ends when the last mafia player is lynched sends 2.
        int winnerID = 0;
        if (counter.getWinner() == mafiaWinner){
            winnerID = 1;
        }else if(counter.getWinner() == innocentWinner){
            winnerID = 2;
        }
        endIntent = new Intent(context, GameEnd.class);
        endIntent.putExtra("winnerID", winnerID);
        endIntent.putExtra("turns", counter.getRound());
        endIntent.putExtra("playerList", players);
        endIntent.putExtra("lynchedPlayers", lynchedPlayers);
        endIntent.putExtra("murderedPlayers", murderedPlayers);
        endIntent.putExtra("humanNames", humanNames);
        endIntent.putExtra("cpuNames", cpuNames);
        endIntent.putExtra("hasAds", counter.hasAds());
        endIntent.putExtra("packName", packName);
        // Both the launch of GameEnd and the finishing of the game activity happen on the play
        // thread after the loop exits.
        activity.startActivity(endIntent);
        activity.finish();
    }

    /*discuss: launches discuss screen where gameplay can be discussed,
      then waits until the discussion screen returns to GameController*/
    public void discuss(){
        counter.setStage(discuss);
        // DiscussThread opens the screen; the wait below ends only after onActivityResult handles
        // request code 79 and sets discussDone.
        discussThread = new DiscussThread(this);
        discussThread.start();
        synchronized(gameThread){
            // The flag is tested before each wait, so a notify that arrives before this thread
            // reaches wait is not lost, and a spurious wakeup loops back to waiting.
            while(discussDone == false){
                try {
                    System.out.println("GAMETHREAD.WAIT() from discuss");
                    gameThread.wait();
                } catch (InterruptedException e) {
                    System.out.println("EXCEPTION from discuss");
                    e.printStackTrace();
                }
            }
        }
        // Reset so that the next round's discussion waits again.
        discussDone = false;
        System.out.println("GAMETHREAD - RESUMED");
    }

    /*nightCycle:
      for each living player, passes them their role
      in secret, and returns back to GameController with question and
      target vote.
      for each CPU, CpuNightVoteThread is run to receive a vote*/
    public void nightCycle(){
        counter.setStage(night);
        System.out.println("NIGHTCYCLE() METHOD");
        // Players act in list order; each human first gets the hand-over screen from nextPlayer
        // before their vote screen opens.
        for (Player player: players){
            String inf = String.format("ID: %s - Name: %s - Role: %s - Voting @ NIGHT", player.getId(), player.getName(), player.getRole());
            System.out.println(inf);
            if (!player.isCpu()){
                nextPlayer(player.getName(), player.getId());
            }
            if(player.isCpu()) {
                // A new GameTurn for each CPU player carries the list, the voter's id and role,
                // and the night stage; CpuNightVoteThread reaches it through cpuVoter.
                cpuVoter = new GameTurn(players, player.getId(), player.getRole(), night);
                cpuVoteThread = new CpuNightVoteThread(this, player);
                cpuVoteThread.start();
                synchronized(gameThread){
                    // Waits on the GameTurn's finished flag rather than on a controller flag; the
                    // CPU thread calls finishVote before notifying, and this loop ends once
                    // isVoteFinished reports true.
                    while (cpuVoter.isVoteFinished() == false){
                        try {
                            System.out.println("GAMETHREAD.WAIT() from nightCycle - CPU");
                            gameThread.wait();
                        } catch (InterruptedException e) {
                            System.out.println("EXCEPTION from nightCycle - CPU");
                            e.printStackTrace();
                        }
                    }
                }
                cpuVoter.setVoteFinished(false);
                System.out.println("GAMETHREAD - RESUMED");
                System.out.println("SYNC - NIGHTCYCLE - CPU");
                System.out.println("VOTE ID (GET) "+cpuVoter.getVoteId());
                // The CPU's choice becomes votedId, so the role switch below records it the same
                // way as a human vote.
                votedId = cpuVoter.getVoteId();
                System.out.println("VOTE ID (BEFORE RETURN): "+votedId);
            }else{
                // HumanNightVoteThread runs the player's night stage; onActivityResult with
                // request code 27 stores votedId before it sets humanVoted.
                humanVoteThread = new HumanNightVoteThread(this, player);
                humanVoteThread.start();
                synchronized(gameThread){
                    while (humanVoted == false){
                        try {
                            System.out.println("GAMETHREAD.WAIT() from nightCycle - HUMAN");
                            gameThread.wait();
                        } catch (InterruptedException e) {
                            System.out.println("EXCEPTION from nightCycle - HUMAN");
                            e.printStackTrace();
                        }
                    }
                }
                // Cleared for the next human turn, whether at night or during the day.
                humanVoted = false;
                System.out.println("GAMETHREAD - RESUMED");
                System.out.println("SYNC - NIGHTCYCLE - HUMAN");
            }
            // The role picks the tally: innocents add a question vote, mafia a kill vote and
            // doctors a save vote, each against votedId; a mafia vote for id 4 adds one to player
            // 4's kill count.
            switch(player.getRole()){
                case INNOCENT:
                    recordVote(innocentQuestion, votedId);
                    break;
                case MAFIA:
                    recordVote(mafiaKill, votedId);
                    break;
                case DOCTOR:
                    recordVote(doctorSave, votedId);
                    break;
                default: break;
            }
        }
        // The CPU voting summary is shown only while a CPU player remains, judged by the count
        // last updated by checkWinCondition or removePlayer.
        if (counter.getCpuCount() > 0){
            displayCpuVoting();
        }
    }

    /*dayCycle:
      for each living player, passes them their role
      in secret, and returns back to GameController with target vote.
      for each CPU, CpuDayVoteThread is run to receive a vote.*/
    public void dayCycle(){
        counter.setStage(day);
        System.out.println("DAYCYCLE() METHOD");
        for(Player player: players){
            if(!player.isCpu()){
                nextPlayer(player.getName(), player.getId());
            }
            String inf = String.format("ID: %s - Name: %s - Role: %s - Voting @ NIGHT", player.getId(), player.getName(), player.getRole());
            System.out.println(inf);
            if(player.isCpu()){
                // Same GameTurn setup as at night but with the day stage; CpuDayVoteThread is not
                // given the player.
                cpuVoter = new GameTurn(players, player.getId(), player.getRole(), day);
                cpuVoteThread = new CpuDayVoteThread(this);
                cpuVoteThread.start();
                synchronized(gameThread){
                    while (cpuVoter.isVoteFinished() == false){
                        try {
                            System.out.println("GAMETHREAD.WAIT() from dayCycle - CPU");
                            gameThread.wait();
                        } catch (InterruptedException e) {
                            System.out.println("EXCEPTION from dayCycle - CPU");
                            e.printStackTrace();
                        }
                    }
                }
                cpuVoter.setVoteFinished(false);
                System.out.println("GAMETHREAD - RESUMED");
                System.out.println("SYNC - dayCycle - CPU");
                votedId = cpuVoter.getVoteId();
            }else{
                humanVoteThread = new HumanDayVoteThread(this, player);
                humanVoteThread.start();
                synchronized(gameThread){
                    while (humanVoted == false){
                        try {
                            System.out.println("GAMETHREAD.WAIT() from daycycle - HUMAN");
                            gameThread.wait();
                        } catch (InterruptedException e) {
                            System.out.println("EXCEPTION from daycycle - HUMAN");
                            e.printStackTrace();
                        }
                    }
                }
                humanVoted = false;
                System.out.println("GAMETHREAD - RESUMED");
                System.out.println("SYNC - daycycle - HUMAN");
            }
            // Each of the three recognised roles records the same lynch vote; a player with any
            // other role records nothing.
            switch(player.getRole()){
                case INNOCENT:
                    recordVote(lynch, votedId);
                    break;
                case MAFIA:
                    recordVote(lynch, votedId);
                    break;
                case DOCTOR:
                    recordVote(lynch, votedId);
                    break;
                default: break;
            }
        }
        if (counter.getCpuCount() > 0){
            displayCpuVoting();
        }
    }

    /*sunrise:
      launches screen, SunriseResultsBuilder, which tells players the
      results of the previous night.*/
    public void sunrise(){
        counter.setStage(sunrise);
        System.out.println("SUNRISE() METHOD");
        // SunriseThread shows the night's results; onActivityResult with request code 34 then
        // removes the chosen player and sets sunriseDone.
        sunriseThread = new SunriseThread(this);
        sunriseThread.start();
        synchronized(gameThread){
            while(sunriseDone == false){
                try {
                    System.out.println("GAMETHREAD.WAIT() FROM SUNRISE");
                    gameThread.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        sunriseDone = false;
        System.out.println("SYNC - SUNRISE");
        // Tallies are cleared only after the results screen has returned, so the next cycle starts
        // counting from zero.
        resetPlayerTurns();
    }

    /*sunset:
      launches screen, SunsetLauncher, which tells players the
      results of the previous day's voting*/
    public void sunset(){
        counter.setStage(sunset);
        System.out.println("SUNSET() METHOD");
        // onActivityResult with request code 41 removes the lynched player as type 2 and sets
        // sunsetDone.
        sunsetThread = new SunsetThread(this);
        sunsetThread.start();
        synchronized(gameThread){
            while(sunsetDone == false){
                try {
                    System.out.println("GAMETHREAD.WAIT() FROM SUNSET");
                    gameThread.wait();
                } catch (InterruptedException e) {
                    System.out.println("EXCEPTION - SUNSET");
                    e.printStackTrace();
                }
            }
        }
        sunsetDone = false;
        System.out.println("SYNC - SUNSET");
        resetPlayerTurns();
    }

    /*checkWinCondition:
        tallies players based on role, and compares numbers to determine
        if the game should continue.*/
    public void checkWinCondition(){
        // All four counts are rebuilt from the current players, so they reflect every removal that
        // removePlayer made.
        counter.setStage(endOfTurn);
        counter.setMafiaCount(0);
        counter.setTownsfolkCount(0);
        counter.setCpuCount(0);
        counter.setHumanCount(0);
        for (Player player: players){
            if(player.getRole() == mafiaRole){
                // Mafia players count toward the mafia, innocents and doctors toward the townsfolk.
                counter.setMafiaCount(counter.getMafiaCount()+1);
            }else if(player.getRole() == innocentRole || player.getRole() == doctorRole){
                counter.setTownsfolkCount(counter.getTownsfolkCount()+1);
            }
            if (player.isCpu()){
                counter.setCpuCount(counter.getCpuCount()+1);
            }else{
                counter.setHumanCount(counter.getHumanCount()+1);
            }

        }
        // Mafia is checked first: with 0 mafia the innocents win even if the townsfolk are also 0;
        // with 2 mafia and 0 townsfolk the mafia wins; with 2 and 3 the game keeps running.
        if (counter.getMafiaCount() == 0){
            counter.setWinner(innocentWinner);
            counter.setState(finished);
        }else if(counter.getTownsfolkCount() == 0){
            counter.setWinner(mafiaWinner);
            counter.setState(finished);
        }else{
            counter.setWinner(noWinner);
            counter.setState(running);
        }
    }

    /*recordVote:
        found in nightCycle and dayCycle, ensures that each
        player selected by every living player has their
        votes tallied, so that on the sunrise and sunset
        screens the players chosen to be culled can be
        displayed.*/
    private void recordVote(QuestionAnswerType type, int playerId){
        System.out.println(type+" VOTE RECEIVED - ID: "+playerId);
        // Scans all players and adds one to the tally chosen by type for each matching id; an id
        // that matches no player changes nothing.
        for (Player player: players){
            if (player.getId() == playerId){
                switch(type){
                    case INNOCENT:
                        player.setVotesForQuestion(player.getVotesForQuestion()+1);
                        System.out.println("VOTED: "+player.getName()+": Question="+player.getVotesForQuestion());
                        break;

                    case MAFIA:
                        player.setVotesForKill(player.getVotesForKill()+1);
                        System.out.println("VOTED: "+player.getName()+": Kill="+player.getVotesForKill());
                        break;

                    case DOCTOR:
                        player.setVotesForSave(player.getVotesForSave()+1);
                        System.out.println("VOTED: "+player.getName()+": Save="+player.getVotesForSave());
                        break;

                    case ALL:
                        player.setVotesForLynch(player.getVotesForLynch()+1);
                        System.out.println("VOTED: "+player.getName()+": lynch="+player.getVotesForLynch());

                    default: break;
                }
            }
        }
    }

    /*nextPlayer:
        tells next player that it is their turn.*/
    private void nextPlayer(String name, int id){
        counter.setStage(nextPlayer);
        // NextPlayerThread opens the hand-over screen; onActivityResult with request code 55 sets
        // nextPlayerDone.
        nextPlayerThread = new NextPlayerThread(this, name, id);
        nextPlayerThread.start();
        synchronized(gameThread){
            while(nextPlayerDone == false){
                try {
                    System.out.println("GAMETHREAD.WAIT() from nextPlayer");
                    gameThread.wait();
                } catch (InterruptedException e) {
                    System.out.println("EXCEPTION - NEXTPLAYER");
                    e.printStackTrace();
                }
            }
        }
        nextPlayerDone = false;
        System.out.println("SYNC - NEXTPLAYER");
    }

    /*displayCpuVoting:
        executed when CPU players are in play.
        launches the screen showing the CPU votes and waits for it to return.*/
    private void displayCpuVoting(){
        // onActivityResult with request code 62 ends this wait by setting cpuDisplayDone.
        cpuDisplayThread = new CpuDisplayThread(this);
        cpuDisplayThread.start();
        synchronized(gameThread){
            while(cpuDisplayDone == false){
                try {
                    System.out.println("GAMETHREAD.WAIT() FROM displayCPUVoting");
                    gameThread.wait();
                } catch (InterruptedException e) {
                    System.out.println("EXCEPTION - CPUDISPLAY");
                    e.printStackTrace();
                }
            }

        }
        cpuDisplayDone = false;
        System.out.println("SYNC - CPUDISPLAY");
    }

    /*resets voting tallies for each player*/
    private void resetPlayerTurns(){
        // Only players still in the list are reset, since murdered and lynched players have
        // already been moved out.
        for (Player player: players){
            player.resetVotes();
        }
    }

    /*removePlayer:
        called from onActivityResult after sunrise and sunset,
        and used to remove a player from the ArrayList<Player> players.
        uses Integer to define which type of game-removal
        has occurred, so it can be added to the relevant ArrayList.*/
    public void removePlayer(int type, int id){
        // An index loop is used because the match is removed from players, and the break right
        // after stops iteration over the shifted list; only the first player with the id is
        // handled, and an unknown id changes nothing.
        for(int i=0; i<players.size(); i++){
            if(players.get(i).getId() == id){
                // Only the matched player is stamped with the current round.
                players.get(i).setDate(counter.getRound());
                if (players.get(i).isCpu()){
                    counter.setCpuCount(counter.getCpuCount()-1);
                }else{
                    counter.setHumanCount(counter.getHumanCount()-1);
                }
                // Type 1 moves the player to murderedPlayers, 2 moves them to lynchedPlayers and 3
                // adds them to savedPlayers; any other type still stamps the round and lowers the
                // count but moves no one.
                if(type == 1){
                    murderedPlayers.add(players.remove(i));
                }else if(type == 2){
                    lynchedPlayers.add(players.remove(i));
                }else if(type == 3){
                    // A saved player still counts as removed in the CPU or human count, even
                    // though they stay in players.
                    savedPlayers.add(players.get(i));
                }else{
                    System.out.println("PLAYER REMOVE: TYPE NOT ACCEPTED");
                }
                break;
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        System.out.println("GAMETHREAD - RESUMED");
        // A result other than RESULT_OK sets no flag, so the waiting game thread stays blocked.
        if (resultCode == Activity.RESULT_OK){
            // Each recognised code stores its result first and then notifies gameThread under its
            // lock, which matches the flag-then-wait loops in the waiting methods.
            if(requestCode == 27){
                System.out.println("RESULT OK: GET_VOTE");
                // getIntExtra returns 1663 when the extra is absent; the id is stored before
                // humanVoted is set, so the cycle reads the new id when it resumes.
                votedId = data.getIntExtra("VotedPlayerId", 1663);
                System.out.println("VOTED PLAYER EXTRA - OAR: "+votedId);
                humanVoted = true;
                synchronized(gameThread){
                    gameThread.notify();
                }
            }else if(requestCode == 55){
                System.out.println("RESULT OK: NEXT_PLAYER");
                nextPlayerDone = true;
                synchronized(gameThread){
                    gameThread.notify();
                }
            }else if(requestCode == 34){
                System.out.println("RESULT OK: SUNRISE_MESSAGE");
                // Both the removal type and the target come from the result extras, so the sunrise
                // screen decides which type removePlayer applies.
                removePlayer(data.getIntExtra("moveType", 1663), data.getIntExtra("bigKillId", 1663));
                sunriseDone = true;
                synchronized(gameThread){
                    gameThread.notify();
                }
            }else if(requestCode == 41){
                System.out.println("RESULT OK: SUNSET_MESSAGE");
                // Sunset always removes its target as type 2, a lynch.
                removePlayer(2, data.getIntExtra("lynchedID", 1663));
                sunsetDone = true;
                synchronized(gameThread){
                    gameThread.notify();
                }
            }else if(requestCode == 79){
                System.out.println("RESULT OK: DISCUSS_TIMER");
                discussDone = true;
                synchronized(gameThread){
                    gameThread.notify();
                }
            }else if(requestCode == 62){
                System.out.println("RESULT OK: CPU_DISPLAY");
                cpuDisplayDone = true;
                synchronized(gameThread){
                    gameThread.notify();
                }
            }else{
                System.out.println("INCORRECT REQUEST CODE");
            }
        }else{
            System.out.println("ACTIVITY FAILED TO YIELD SUCCESSFUL RESULT");
        }
    }
}
