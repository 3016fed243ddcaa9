#!/usr/bin/env bash
# Starts or stops the local replacement server for the app's backend (stubs/server), loopback only.
# Usage: tools/server.sh start [port] | stop     (port defaults to 18080; build it first with
#   mvn -B -q -pl stubs/server -am package -DskipTests)
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${2:-${API_PORT:-18080}}"
PIDFILE=target/server.pid
LOG=target/server.log

case "${1:-}" in
  start)
    mkdir -p target
    if [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
      echo "server already running (pid $(cat "$PIDFILE"))"; exit 0
    fi
    if (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then
      echo "port $PORT is already in use" >&2; exit 1
    fi
    java -cp "stubs/server/target/classes:stubs/server/target/lib/*" stubs.server.Main "$PORT" >"$LOG" 2>&1 &
    echo $! >"$PIDFILE"
    for _ in $(seq 1 100); do
      if (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then
        echo "server listening on http://127.0.0.1:$PORT/ (pid $(cat "$PIDFILE"), log $LOG)"; exit 0
      fi
      if ! kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
        cat "$LOG" >&2; echo "server did not start" >&2; rm -f "$PIDFILE"; exit 1
      fi
      sleep 0.1
    done
    echo "server did not answer on port $PORT" >&2; exit 1
    ;;
  stop)
    if [ -f "$PIDFILE" ]; then
      PID="$(cat "$PIDFILE")"
      kill "$PID" 2>/dev/null || true
      for _ in $(seq 1 50); do kill -0 "$PID" 2>/dev/null || break; sleep 0.1; done
      rm -f "$PIDFILE"
    fi
    ;;
  *)
    echo "usage: $0 start [port] | stop" >&2; exit 2
    ;;
esac
