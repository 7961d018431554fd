#!/bin/sh
# The app's Parse Server on its private PostgreSQL cluster: `sh server/run.sh start`, then `stop`.
cd "$(dirname "$0")" || exit 1
bin=$(echo /usr/lib/postgresql/*/bin)
pg=/tmp/kranten-pg
case "$1" in
start)
  mkdir -p $pg && chown postgres $pg
  [ -d $pg/data ] || runuser -u postgres -- $bin/initdb -D $pg/data -A trust -U postgres >/dev/null
  runuser -u postgres -- $bin/pg_ctl -D $pg/data -o "-h 127.0.0.1 -p 5433 -k $pg" -l $pg/log -w start
  node node_modules/parse-server/bin/parse-server config.json >parse.log 2>&1 &
  echo $! >parse.pid
  until curl -sf http://127.0.0.1:1337/parse/health; do sleep 1; done; echo ;;
stop)
  kill "$(cat parse.pid)"
  runuser -u postgres -- $bin/pg_ctl -D $pg/data -w stop ;;
esac
